/*
 * Builds the main grid by listing the GIF files in the assets root, wrapping each one as a
 * Wallpaper and handing the list to WallAdapter in a two-column RecyclerView.
 */
package com.mivato.mhabnhawallpaper.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivato.mhabnhawallpaper.R;
import com.mivato.mhabnhawallpaper.adapter.WallAdapter;
import com.mivato.mhabnhawallpaper.model.Wallpaper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One wallpaper per GIF under assets; WallAdapter joins url_asset and img_wall as they are.
        List<Wallpaper> list = new ArrayList<>();
        try {
            for (String name : getAssets().list("")) {
                if (name.endsWith(".gif")) {
                    // Reading list.size() before the add gives ids 0, 1, 2 in listing order, and
                    // cutting the last four characters drops ".gif", so "ocean.gif" is shown as
                    // "ocean".
                    list.add(new Wallpaper(list.size(), name, "file:///android_asset/", name.substring(0, name.length() - 4)));
                }
            }
        } catch (IOException e) {
            // If listing fails, the grid still opens with whatever was collected, which may be
            // nothing.
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new WallAdapter(list, this));
    }
}
