/*
 * Periodically samples content activity while content is watched and batches the samples to an
 * event dispatcher. Two RxJava timers run on the single scheduler. The collector timer adds a
 * KeepAliveEvent stamped with elapsed time rounded to whole seconds. The sender timer maps the
 * buffer through EventMapper, dispatches it and clears it. Each timer re-arms itself with a delay
 * from AppEventKeepAliveTimeProvider that grows with elapsed time. startKeepAliveReporter creates
 * the mapper and activity reference that the other steps need; pause, resume and stop toggle the
 * timers through the shared flags.
 */
package pl.lordator.lib.android.eventapi.appevent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.model.EventMapper;
import pl.lordator.lib.android.eventapi.appevent.model.KeepAliveEvent;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;
import timber.log.Timber;

public class AppEventKeepAliveReporter {

    public String area;
    public String uuid;
    public Disposable disposableCollector;
    public Disposable disposableServerSender;
    public boolean startedTracking;
    public boolean trackerPaused;
    public boolean trackerResumed;
    public long keepAlivePausedTime;
    public long keepAliveStartedTime;
    public List<KeepAliveEvent> keepAliveEvents;
    public Dispatcher eventsDispatcher;
    public EventsBuilderFactory eventsBuilderFactory;
    public WindowSize screenWindowSize;
    /**
     * Weak, so the reporter does not keep the measurements source alive; once it is collected,
     * collectEvent adds nothing.
     */
    public WeakReference<AppEventReporter.ContentMetaActivityMeasurements> weakReference;
    public EventMapper eventMapper;

    @Inject
    public AppEventKeepAliveReporter(@NonNull Dispatcher eventsDispatcher,
                                     @NonNull EventsBuilderFactory eventsBuilderFactory,
                                     WindowSize screenWindowSize) {
        this.eventsDispatcher = eventsDispatcher;
        this.eventsBuilderFactory = eventsBuilderFactory;
        this.screenWindowSize = screenWindowSize;
        keepAliveEvents = new ArrayList<>();
    }

    private void collectEvent() {
        if (weakReference != null && weakReference.get() != null) {
            keepAliveEvents.add(new KeepAliveEvent(getRoundedTime(), weakReference.get().getContentMetaActivityInfo()));
        }
    }

    /**
     * The re-arm runs inside onNext, before the timer completes and its Disposable turns disposed,
     * so the liveness check in the no-argument overload passes. After stop, that field is null or
     * disposed and the chain ends. An error disposes the current collector.
     */
    private Disposable createDisposableCollector(long streamingTime) {
        return Observable.timer(AppEventKeepAliveTimeProvider.getTime(streamingTime), TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.single())
                .subscribe(
                        time -> {
                            createDisposableCollector();
                            collectEvent();
                        },
                        throwable -> dispose(disposableCollector)
                );
    }

    private Disposable createDisposableServerSender(long streamingTime) {
        return Observable.timer(AppEventKeepAliveTimeProvider.getTimeToSendToServer(streamingTime), TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.single())
                .subscribe(
                        time -> {
                            sendEventsAndClearBuffer();
                            createDisposableServerSender();
                        },
                        throwable -> dispose(disposableServerSender)
                );

    }

    private void dispose(@Nullable Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Shifts the start forward by the pause length so paused time is not counted. For example,
     * started at 10000, paused at 25000 and resumed at 40000 gives 25000, so elapsed time at
     * resume is 15000, just as at the pause.
     */
    private long getResumedTime() {

        return keepAliveStartedTime + (System.currentTimeMillis() - keepAlivePausedTime);
    }

    /**
     * Elapsed time truncated to whole seconds, so 7450 ms becomes 7000.
     */
    private long getRoundedTime() {
        return AppEventKeepAliveTimeProvider.getRoundedTime(System.currentTimeMillis() - keepAliveStartedTime);
    }

    /**
     * Sends a copy of the buffer so clearing it afterwards does not touch the dispatched list.
     * Nothing is sent when the buffer is empty, or when there is no mapper (before start or after
     * release).
     */
    private void sendEventsAndClearBuffer() {
        if (eventMapper != null && eventsDispatcher != null && !keepAliveEvents.isEmpty()) {
            eventsDispatcher.send(eventMapper.map(new ArrayList<>(keepAliveEvents), uuid, area));
            keepAliveEvents.clear();
        }
    }

    private void stopTimers() {
        if (disposableCollector != null && !disposableCollector.isDisposed()) {
            disposableCollector.dispose();
        }

        if (disposableServerSender != null && !disposableServerSender.isDisposed()) {
            disposableServerSender.dispose();
        }
    }

    /**
     * stopKeepAliveReporter flushes the buffer, disposes the timers and clears startedTracking,
     * which resume requires to be false.
     */
    public void pauseKeepAliveReporter() {
        Timber.d("pause");
        stopKeepAliveReporter();

        keepAlivePausedTime = System.currentTimeMillis();
        trackerPaused = true;
    }

    /**
     * Leaves the timers running, but with the mapper and reference gone the collector records
     * nothing and the sender sends nothing until start sets them again.
     */
    public void release() {
        Timber.d("release");
        if (eventMapper != null) {
            eventMapper.release();
            eventMapper = null;
        }
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * Acts only after a pause. It restarts both timers from the shifted start time and sets
     * trackerResumed, so a following start call keeps the current uuid, area and timing instead of
     * restarting them.
     */
    public void resumeKeepAliveReporter() {
        if (trackerPaused && !startedTracking) {
            Timber.d("resume");
            keepAliveStartedTime = getResumedTime();
            disposableCollector = createDisposableCollector(keepAliveStartedTime);
            disposableServerSender = createDisposableServerSender(keepAliveStartedTime);

            trackerResumed = true;
            trackerPaused = false;
        }
    }

    /**
     * Always replaces the mapper and activity reference. Only when not resumed does it restart the
     * session: it flushes and stops running timers, stores uuid and area, and times from now.
     */
    public void startKeepAliveReporter(@NonNull String uuid,  @NonNull String tenantId, @NonNull AppEventReporter.ContentMetaActivityMeasurements contentMetaActivityMeasurements, @Nullable String area) {
        eventMapper = new EventMapper(screenWindowSize, eventsBuilderFactory, tenantId);
        weakReference = new WeakReference<>(contentMetaActivityMeasurements);

        if (!trackerResumed) {
            Timber.d("start");
            stopKeepAliveReporter();

            this.uuid = uuid;
            this.area = area;
            keepAliveStartedTime = System.currentTimeMillis();
            disposableCollector = createDisposableCollector(keepAliveStartedTime);
            disposableServerSender = createDisposableServerSender(keepAliveStartedTime);

            trackerPaused = false;
            startedTracking = true;
        }
    }

    /**
     * Flushes before disposing so buffered samples are sent. Nulling both fields makes the re-arm
     * helpers start no further timers.
     */
    public void stopKeepAliveReporter() {
        Timber.d("stop");
        sendEventsAndClearBuffer();
        stopTimers();

        disposableCollector = null;
        disposableServerSender = null;
        startedTracking = false;
        trackerResumed = false;
    }

    /**
     * A null or disposed field means stop or pause ran, so no new timer is scheduled.
     */
    private void createDisposableCollector() {
        if (disposableCollector != null && !disposableCollector.isDisposed()) {
            disposableCollector = createDisposableCollector(keepAliveStartedTime);
        }
    }

    private void createDisposableServerSender() {
        if (disposableServerSender != null && !disposableServerSender.isDisposed()) {
            disposableServerSender = createDisposableServerSender(keepAliveStartedTime);
        }
    }


}
