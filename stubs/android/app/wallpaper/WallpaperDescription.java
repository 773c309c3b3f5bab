// Stand-in: Robolectric 4.18.1's WallpaperManager shadow needs this API 36 class, which the SDK 35 jar lacks.
package android.app.wallpaper;

/**
 * Empty here; the platform class has members.
 */
public final class WallpaperDescription {}
