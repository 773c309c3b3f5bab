/*
 * Plays a GIF asset as a live wallpaper. onCreateEngine decodes the file named by
 * WallAdapter.selected_img, and the engine redraws it on a Handler every 40 ms while it is
 * visible. The name is read only when an engine is created, so a later selection needs a new
 * engine. Visibility changes start or stop the loop.
 */
package com.mivato.mhabnhawallpaper.utils;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.mivato.mhabnhawallpaper.adapter.WallAdapter;

import java.io.IOException;

/**
 * Live wallpaper that plays the GIF chosen in the grid (WallAdapter.selected_img, a file under assets).
 */
public class GIFWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        Movie movie = null;
        try {
            // If the open fails, movie stays null and the engine posts frames with nothing drawn
            // on them.
            movie = Movie.decodeStream(getAssets().open(WallAdapter.selected_img));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new GIFWallpaperEngine(movie);
    }

    private class GIFWallpaperEngine extends Engine {
        private final Movie movie;
        private final Handler handler = new Handler();
        private boolean visible;
        private final Runnable drawFrame = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };

        GIFWallpaperEngine(Movie movie) {
            this.movie = movie;
        }

        // Draws the frame due now, scaled to fill the surface, and posts the next one while visible.
        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                if (movie != null) {
                    // Each axis scales on its own, so a 200×100 GIF on a 1080×1920 surface
                    // stretches by 5.4 and 19.2.
                    canvas.scale((float) canvas.getWidth() / movie.width(), (float) canvas.getHeight() / movie.height());
                    // Uptime modulo duration loops the animation, so 4200 ms into a 1500 ms GIF
                    // shows 1200 ms; max with 1 avoids dividing by a zero duration.
                    movie.setTime((int) (SystemClock.uptimeMillis() % Math.max(movie.duration(), 1)));
                    movie.draw(canvas, 0, 0);
                }
                holder.unlockCanvasAndPost(canvas);
            }
            // Clearing first keeps at most one frame queued when draw() runs from
            // onVisibilityChanged.
            handler.removeCallbacks(drawFrame);
            if (visible) {
                handler.postDelayed(drawFrame, 40);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                draw();
            } else {
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            visible = false;
            handler.removeCallbacks(drawFrame);
        }
    }
}
