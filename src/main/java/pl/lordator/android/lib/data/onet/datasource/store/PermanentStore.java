/*
 * Writes region and news-of-the-day entities into the default Realm, each in its own transaction
 * through RealmExecution.doExecute. storeRegion first stamps the region with a location string
 * built from the coordinates, then only writes it when its region code is non-null. Otherwise it
 * logs a warning.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.toolkit.basic.L;

@Deprecated
public class PermanentStore {

  @Inject
  public PermanentStore() {}

  public void storeRegion(float latitude, float longitude, RegionEntity region) {
    region.setLocation(RegionEntity.createLocationString(latitude, longitude));
    // The location string is already set on the passed object even when the save is skipped.
    if (region.getRegionCode() != null) {

      RealmExecution.doExecute(realm -> {
        RegionEntity regionEntity = realm.copyToRealmOrUpdate(region);
      });
    } else {
      L.flow("REGION")
        .w("Invalid region for save in db: %s", region);
    }
  }

  public void updateNewsOfTheDay(@NonNull final NewsOfTheDayEntity newsOfTheDayEntity) {
    L.flow("NEWS_OF_THE_DAY", "REALM");
    RealmExecution.doExecute(realm -> {
      NewsOfTheDayEntity newsOfTheDay = realm.copyToRealmOrUpdate(newsOfTheDayEntity);
    });
  }
}
