/*
 * Sets the paidContentListItemDecorator field on an existing MagazinePresenter, either from its
 * own provider through injectMembers or from a caller-supplied value through the static helper
 * that MagazinePresenter_Factory uses.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class MagazinePresenter_MembersInjector implements MembersInjector<MagazinePresenter> {
  public final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public MagazinePresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  public static MembersInjector<MagazinePresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  @Override
  public void injectMembers(MagazinePresenter instance) {
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so it needs access to paidContentListItemDecorator from this
   * package; a null argument is stored as is.
   */
  public static void injectPaidContentListItemDecorator(MagazinePresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
