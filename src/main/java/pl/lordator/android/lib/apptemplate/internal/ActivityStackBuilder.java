/*
 * Collects intents in call order and launches them from an activity. One intent is started
 * directly. Several are started as a back stack through TaskStackBuilder. With no intents, nothing
 * happens.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackBuilder {

  @NonNull
  public final List<Intent> intents = new ArrayList<>();

  public void addIntent(@NonNull Intent intent) {
    intents.add(intent);
  }

  public void start(@NonNull Activity activity) {
    // A single intent skips TaskStackBuilder; the last intent added ends up on top of the stack.
    if (intents.size() == 1) {
      activity.startActivity(intents.get(0));
    } else if (intents.size() > 1) {
      TaskStackBuilder builder = TaskStackBuilder.create(activity);
      Stream.of(intents).forEach(builder::addNextIntent);
      builder.startActivities();
    }
  }
}
