package app.audioplayer;

/**
 * Links of the toolbar menus and the home buttons, and the asset path of the app font.
 */
public class AppLinks {
    /** the app's own store page */
    public static final String appLink = "market://details?id=com.velvebex.videotomp3converter";
    /** a store search for more apps */
    public static final String moreAppsLink = "market://search?q=video%20to%20audio&c=apps";
    /** the app font, under src/main/assets */
    public static final String fontPath = "fonts/app_font.ttf";
}
