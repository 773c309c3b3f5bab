/*
 * Robolectric tests run the screens and the wallpaper service against two GIF assets, ocean.gif
 * and sunset.gif. Ad classes log "loaded" and "shown" lines under one tag per network, and the
 * tests count those lines through ShadowLog. setUp resets Pengaturan's static fields, which every
 * activity and test shares.
 */
package com.mivato.mhabnhawallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivato.mhabnhawallpaper.adapter.WallAdapter;
import com.mivato.mhabnhawallpaper.ui.MainActivity;
import com.mivato.mhabnhawallpaper.ui.SplashActivity;
import com.mivato.mhabnhawallpaper.utils.GIFWallpaperService;
import com.mivato.mhabnhawallpaper.utils.Pengaturan;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() {
        // Picasso takes its context from this provider, so the provider is created before any
        // activity starts.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.counter = 0;
    }

    private RecyclerView grid() {
        // setup() drives the activity through create, start, resume and visible, so the cards are
        // laid out by the time getChildAt is called.
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerView);
    }

    private long logs(String tag, String prefix) {
        // Counts the lines logged under the tag whose message begins with the prefix, such as
        // "loaded".
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    @Test
    public void splashOpensTheGridAfterEightSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 7900 ms and then another 100 ms shows that the handoff comes after 7.9 s and by 8
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        RecyclerView grid = Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.recyclerView);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void gridShowsOneCardPerGifWithTitleAndPicture() throws InterruptedException {
        RecyclerView grid = grid();
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(new String[] {"ocean", "sunset"}[i], ((TextView) grid.getChildAt(i).findViewById(R.id.txtjudul)).getText().toString());
            ImageView picture = grid.getChildAt(i).findViewById(R.id.imgwall);
            // The picture is set asynchronously, so each round idles the main looper 50 ms and
            // sleeps 20 ms, giving up after 100 rounds.
            for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertNotNull(picture.getDrawable());
        }
    }

    /**
     * Replaces WallpaperManager.clear() so that a call only sets cleared; the tap test expects
     * that the current wallpaper is not cleared.
     */
    @Implements(WallpaperManager.class)
    public static class ClearWatch extends ShadowWallpaperManager {
        static boolean cleared;

        @Implementation
        protected void clear() {
            cleared = true;
        }
    }

    @Test
    @Config(shadows = ClearWatch.class)
    public void tapOpensTheLiveWallpaperPickerOnTheTappedGif() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The tap stores the full asset URL and the file name in WallAdapter's statics, and the
        // service opens the file name.
        assertEquals("file:///android_asset/ocean.gif", WallAdapter.selected_url);
        assertEquals("ocean.gif", WallAdapter.selected_img);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName service = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(GIFWallpaperService.class.getName(), service.getClassName());
        assertFalse(ClearWatch.cleared);
    }

    @Test
    public void wallpaperEnginePostsFramesOnlyWhileVisible() {
        // Set before the engine exists, because onCreateEngine reads selected_img only at that
        // moment.
        WallAdapter.selected_img = "sunset.gif";
        WallpaperService.Engine engine = Robolectric.setupService(GIFWallpaperService.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After 200 ms a frame is still queued, so draw() keeps reposting itself while visible.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        engine.onVisibilityChanged(false);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void everyThirdTapShowsTheConfiguredNetworksAd() {
        // Modes 1, 2 and 3 pick AdMob, Audience Network and StartApp, in that order.
        String[] tags = {"AdMob", "AudienceNetwork", "StartApp"};
        for (int mode = 1; mode <= 3; mode++) {
            Pengaturan.PENGATURAN_IKLAN = String.valueOf(mode);
            Pengaturan.counter = 0;
            ShadowLog.clear();
            RecyclerView grid = grid();
            String tag = tags[mode - 1];
            // Loads logged while the grid opens are counted first, so only the loads caused by
            // taps are compared.
            long loads = logs(tag, "loaded");
            for (int tap = 1; tap <= 2; tap++) {
                grid.getChildAt(0).performClick();
                assertEquals(tap, Pengaturan.counter);
                // For AdMob and Audience Network, each of the first two taps loads one more ad;
                // StartApp logs no loads.
                assertEquals(mode == 3 ? 0 : loads + tap, logs(tag, "loaded"));
            }
            assertEquals(0, logs(tag, "shown"));
            // The third tap shows exactly one ad, and the counter goes from 2 back to 0.
            grid.getChildAt(0).performClick();
            assertEquals(1, logs(tag, "shown"));
            assertEquals(0, Pengaturan.counter);
        }
    }
}
