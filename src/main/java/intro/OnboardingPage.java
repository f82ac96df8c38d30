/*
 * Groups one onboarding page's content as final fields set once in the constructor; title and
 * description are int values, and each button carries its label and click.
 */
package intro;

/** One onboarding page: title, description, picture and up to two buttons. */
public final class OnboardingPage {
    public final int title;
    public final int description;
    public final PageImage image;
    public final PageButton primaryAction;
    public final PageButton secondaryAction;

    public OnboardingPage(int title, int description, PageImage image, PageButton primaryAction, PageButton secondaryAction) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
