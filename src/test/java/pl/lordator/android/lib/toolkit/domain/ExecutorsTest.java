/*
 * Checks JobExecutor's thread pool and ObservableUseCase's scheduling. The first test blocks
 * MAX_POOL_SIZE tasks on a latch to see how many threads the pool starts and what they are named.
 * The second runs a use case with the immediate scheduler as its post thread and reads the
 * worker's thread name from the result.
 */
package pl.lordator.android.lib.toolkit.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.ObservableUseCase;
import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExecutorsTest {

    @Test
    public void jobExecutorRunsTasksOnItsNamedCoreThreads() throws Exception {
        JobExecutor executor = new JobExecutor();
        Set<String> names = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Only INITIAL_POOL_SIZE tasks are expected to start while release is closed. The others
        // must wait for a core thread to come free.
        CountDownLatch started = new CountDownLatch(JobExecutor.INITIAL_POOL_SIZE);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(JobExecutor.MAX_POOL_SIZE);
        for (int i = 0; i < JobExecutor.MAX_POOL_SIZE; i++) {
            executor.execute(() -> {
                names.add(Thread.currentThread().getName());
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                done.countDown();
            });
        }
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // The pool still has only INITIAL_POOL_SIZE threads while all of them are blocked. This
        // shows the extra tasks queue instead of getting new threads.
        assertEquals(JobExecutor.INITIAL_POOL_SIZE, executor.threadPoolExecutor.getPoolSize());
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (String name : names) {
            // Every thread that ran a task must be named android_ followed by a digit from 0 to 2.
            assertTrue(name, name.matches("android_[0-2]"));
        }
    }

    @Test
    public void observableUseCaseWorksOnTheExecutorAndDeliversOnThePostThread() {
        JobExecutor executor = new JobExecutor();
        // Schedulers::immediate as the post thread delivers the result on the calling thread, so
        // toBlocking can collect it. The action itself runs on the executor.
        ObservableUseCase<String, String> useCase = new ObservableUseCase<String, String>(executor, Schedulers::immediate) {
            @Override
            public Observable<String> action(String param) {
                return Observable.fromCallable(() -> param + "@" + Thread.currentThread().getName());
            }
        };

        List<String> result = useCase.call("work").toList().toBlocking().single();

        assertEquals(1, result.size());
        // The thread name captured inside the callable is a pool thread's, which shows that call
        // subscribes on the JobExecutor.
        assertTrue(result.get(0), result.get(0).startsWith("work@android_"));
    }
}
