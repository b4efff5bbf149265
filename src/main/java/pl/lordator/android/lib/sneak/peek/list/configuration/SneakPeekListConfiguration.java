/*
 * Holds the settings the sneak peek list needs: threading, image urls, a settings provider,
 * analytics, player options and audio-from-video flags. Lombok generates getters, a builder and an
 * all-arguments constructor, and the nested Player class is built the same way.
 */
package pl.lordator.android.lib.sneak.peek.list.configuration;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@Getter
@Builder
@AllArgsConstructor
public class SneakPeekListConfiguration {
  public ThreadExecutor threadExecutor;
  public PostExecutionThread postExecutionThread;
  public ImageUrlProvider imageUrlProvider;
  public SneakPeekSettingsProvider settingsProvider;
  public Player player;
  public Analytics analytics;
  public boolean enableAudioFromVideoFeature;
  public boolean enableAudioFromVideoAlwaysVisible;
  public boolean openArticleFromVideoPlayerView;
  /**
   * When the builder leaves this unset it becomes AudioFromVideoFilter.SHOW_ALL; the all-arguments
   * constructor takes whatever value it is given.
   */
  @Builder.Default public AudioFromVideoFilter audioFromVideoFilter = AudioFromVideoFilter.SHOW_ALL;

  @Getter
  @Builder
  @AllArgsConstructor
  public static class Player {
    public String appId;
    public String appVersion;
    public String site;
    public String dfpId;
    public String dfpCmsId;
    public String dfpSlot;
    public String descriptionUrl;
    public String tenantId;
    public String gemiusHost;
    public String gemiusIdentifier;
    public String gemiusPlayerId;
    public boolean kropkaEventsEnabled;
    public boolean mediaStatsEnabled;
    public boolean gemiusEventsEnabled;
    public boolean adsEnabled;
    public boolean personalizedAdsEnabled;
    public boolean showToastErrors;
    public OkHttpClient okHttpClient;
  }
}
