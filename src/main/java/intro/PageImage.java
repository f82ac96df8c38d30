package intro;

/** The page's picture; a tinted one is drawn in the theme's onSurface colour. */
public final class PageImage {
    public final int resId;
    public final boolean tinted;

    public PageImage(int resId, boolean tinted) {
        this.resId = resId;
        this.tinted = tinted;
    }
}
