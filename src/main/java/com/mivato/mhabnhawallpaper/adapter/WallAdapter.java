/*
 * Binds a list of Wallpaper items into cards that show a title and an image loaded with Picasso
 * from url_asset plus img_wall. Tapping a card stores the chosen URL and file name in static
 * fields and, on API 16 and up, opens the system live-wallpaper screen for GIFWallpaperService. A
 * shared click counter in Pengaturan then decides whether to show an interstitial from the network
 * chosen by PENGATURAN_IKLAN. The ad objects are created in each ViewHolder constructor and kept
 * in adapter fields that every click handler uses.
 */
package com.mivato.mhabnhawallpaper.adapter;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivato.mhabnhawallpaper.R;
import com.mivato.mhabnhawallpaper.model.Wallpaper;
import com.mivato.mhabnhawallpaper.utils.GIFWallpaperService;
import com.mivato.mhabnhawallpaper.utils.Pengaturan;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

public class WallAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Static, so all adapter instances share them. selected_url and selected_img are set on each
     * card tap, while url_images is overwritten on each bind and holds the most recently bound
     * item's URL.
     */
    public static String url_images,selected_url,selected_img;
    public static List<Wallpaper> webLists;
    private InterstitialAd interstitialAdfb;


    public WallAdapter(List<Wallpaper> webLists, Context context) {
        // Writes the static list, so a newly built adapter replaces the list that every existing
        // click handler reads.
        this.webLists = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_item,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder){
            final Wallpaper item = webLists.get(position);
            ((ViewHolder) holder).txtJudul.setText(item.getJudul());

            // Plain concatenation with no separator added, e.g. "assets/" + "a.gif" gives
            // "assets/a.gif".
            url_images = item.getUrl_asset()+item.getImg_wall();

            Picasso.get().load(url_images).into(((ViewHolder) holder).imgWall);

            ((ViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item at the position captured at bind time, not the holder's
                    // current adapter position.
                    selected_url = webLists.get(position).url_asset+webLists.get(position).getImg_wall();
                    selected_img = webLists.get(position).getImg_wall();
                    // SDK_INT above 15 means API 16 or later, where ACTION_CHANGE_LIVE_WALLPAPER
                    // and its component extra exist.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, GIFWallpaperService.class));
                        Log.i("Intent....","...."+intent);
                        context.startActivity(intent);
                    }

                    // With interval 2 and counter starting at 0, the first two taps raise counter
                    // to 1 and then 2, and the third tap takes this branch, so an ad comes on
                    // every third tap.
                    if(Pengaturan.counter >= Pengaturan.interval) {

                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Reloads right after showing so the next interstitial is ready by
                                // the time the counter reaches the interval again.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.show();
                                interstitialAdfb.loadAd();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                            StartAppAd.showAd(context);
                        }

                        // Resets whether or not an ad was actually loaded and shown.
                        Pengaturan.counter =0;

                    }else{
                        // Taps that show no ad still preload for AdMob and Audience Network;
                        // StartApp has no preload step here.
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                            interstitialAdfb.loadAd();
                        }
                        Pengaturan.counter++;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    /**
     * Only assigned in the ViewHolder constructor, and only when PENGATURAN_IKLAN is "1".
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    /**
     * Inner class so its constructor can use the adapter's context and write the adapter's ad
     * fields. Each new holder builds and loads a fresh ad object that replaces the one before.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtJudul;
        public ImageView imgWall;
        public CardView cardView;
        public ViewHolder(View view) {
            super(view);
            txtJudul = view.findViewById(R.id.txtjudul);
            imgWall = view.findViewById(R.id.imgwall);
            cardView = view.findViewById(R.id.linearLayout);
            if(Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                interstitialAdfb = new InterstitialAd(context, Pengaturan.FAN_INTER);
                interstitialAdfb.loadAd();
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
