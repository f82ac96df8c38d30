package restart;

import app.util.CommonUtils;

import functions.Lambda0;
import functions.Lambda4;

import intro.OnboardingPage;

import java.util.List;

import runtime.Composer;

/** The pager's page content: page number i shows pages[i], its default click goes to onPageClick. */
public final class PageContent implements Lambda4 {
    public final List<?> pages;
    public final Lambda0 onPageClick;

    public PageContent(List<?> pages, int kind, Lambda0 onPageClick) {
        this.pages = pages;
        this.onPageClick = onPageClick;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        CommonUtils.onboardingPage((OnboardingPage) pages.get((Integer) page), onPageClick, (Composer) composer, 0);
        return null;
    }
}
