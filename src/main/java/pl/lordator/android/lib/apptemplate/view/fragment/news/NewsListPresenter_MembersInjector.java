/*
 * Sets the presenter's field-injected paid-content decorator, either on a given instance through
 * injectMembers or through the static helper, which NewsListPresenter_Factory.get() also calls.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  public final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public NewsListPresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // Reads the provider on every call and overwrites any value the field already held.
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  public static void injectPaidContentListItemDecorator(NewsListPresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    // A plain assignment to the public field; no null check is made here.
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
