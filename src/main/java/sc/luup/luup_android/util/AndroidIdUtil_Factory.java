/*
 * Supplies AndroidIdUtil with the Context bound under the ApplicationContext qualifier, so it gets
 * the application context rather than an activity's. The Singleton scope metadata lets the
 * component keep one instance, while this factory itself builds a new one on each get.
 */
package sc.luup.luup_android.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidIdUtil_Factory implements Factory<AndroidIdUtil> {
  private final Provider<Context> contextProvider;

  public AndroidIdUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidIdUtil get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidIdUtil_Factory create(Provider<Context> contextProvider) {
    return new AndroidIdUtil_Factory(contextProvider);
  }

  public static AndroidIdUtil newInstance(Context context) {
    return new AndroidIdUtil(context);
  }
}
