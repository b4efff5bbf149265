/*
 * Supplies Android system objects that all come from the single context given at construction: the
 * context itself, the job scheduler, the app resources and a private preferences file.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemModule {

  public final Context context;

  public SystemModule(Context context) {
    this.context = context;
  }

  @SuppressWarnings("ConstantConditions")
  @Provides
  public Context providesContext() {
    return context;
  }

  @Provides
  public JobScheduler providesJobScheduler() {
    // getSystemService returns Object, hence the cast. A null service is caught by the proxy
    // method's null check.
    return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
  }

  @Provides
  public Resources providesResources() {
    return context.getResources();
  }

  @Provides
  public SharedPreferences providesSharedPreferences() {
    // Every call opens the same named file, and MODE_PRIVATE limits it to this app.
    return context.getSharedPreferences("ea", Context.MODE_PRIVATE);
  }
}
