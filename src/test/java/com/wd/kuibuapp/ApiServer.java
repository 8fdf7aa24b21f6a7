package com.wd.kuibuapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/** The API server's stand-in for tests: MockWebServer on 127.0.0.1 answering each path with the JSON a test gives. */
public class ApiServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    /**
     * Each value is a String of JSON or a byte[] from answerFile, and dispatch tells the two apart
     * by type. A later answer for the same path replaces the earlier one.
     */
    private final Map<String, Object> answers = new ConcurrentHashMap<>();
    /** Every request received; safe to read while the server thread adds to it. */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** RxJava tasks scheduled and not yet run: a request on its io thread, then its answer's delivery on the main thread. */
    private final AtomicInteger pending = new AtomicInteger();

    /** Answers every request whose path (without query) is {@code path} with {@code json}. */
    public ApiServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** Answers {@code path} with the bytes of a file of the project (an image, say). */
    public ApiServer answerFile(String path, String file) throws java.io.IOException {
        // A relative file name resolves against the JVM's working directory.
        answers.put(path, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)));
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query is cut off before the lookup, so "/app/x?a=1" and "/app/x" share one
                // answer.
                String path = request.getPath().split("\\?")[0];
                Object answer = answers.get(path);
                // recorded after its answer is picked: a test that waits for this request and then changes the answer can't change this one's
                requests.add(request);
                // Byte answers are sent without a Content-Type header, while JSON answers are sent
                // as application/json.
                if (answer instanceof byte[]) {
                    return new MockResponse().setBody(new okio.Buffer().write((byte[]) answer));
                }
                return answer == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody((String) answer);
            }
        });
        // Every runnable RxJava schedules is counted when it is scheduled and uncounted in finally
        // after it runs. A task that throws therefore still brings the count back down.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        // Port 0 lets the system pick a free port, so tests never clash on a fixed one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort();
        System.setProperty("kuibuapp.api.url", url);
        System.setProperty("kuibuapp.upload.url", url);
        // The singletons are cleared after the URL properties are set, so a client built later
        // sees this test's port.
        RetrofitManager.retrofitManager = null;
        RetrofitManagerImage.retrofitManager = null;
        // screens of earlier tests are never stopped: give each test an EventBus without their subscriptions
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // Setting the static defaultInstance to null needs setAccessible because the field is
        // private.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Override
    protected void after() {
        // The hook is removed first so that counting does not carry into the next test's
        // scheduling.
        RxJavaPlugins.setScheduleHandler(null);
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** The first request to {@code path}, or null. */
    public RecordedRequest request(String path) {
        return request(path, "");
    }

    /** The first request to {@code path} whose query holds {@code part} (for a path two screens or tabs may ask at once), or null. */
    public RecordedRequest request(String path, String part) {
        for (RecordedRequest r : requests) {
            String[] pathAndQuery = r.getPath().split("\\?", 2);
            // The split is limited to two parts so the whole query is kept. && binds tighter than
            // ||, so an empty part matches any query and also matches a path with no query at all.
            if (pathAndQuery[0].equals(path) && (part.isEmpty() || pathAndQuery.length > 1 && pathAndQuery[1].contains(part))) {
                return r;
            }
        }
        return null;
    }

    /** Runs the main looper until every request the app has sent is answered and its answer handled (the delivery is queued before the io task ends). */
    public void idleUntilSettled() {
        // Only work scheduled through RxJava is counted. The looper is always stepped once before
        // the count is read.
        idleUntil(() -> pending.get() == 0);
    }

    /** Forgets the last clicks, so the app's one-second double-click guard (ClickUtils) lets the next click through. */
    public static void allowNextClick() {
        try {
            // Clears the private static map of last click times through reflection, and turns a
            // missing field into a test failure.
            java.lang.reflect.Field last = app.ui.util.ClickUtils.class.getDeclaredField("lastClickTimes");
            last.setAccessible(true);
            ((java.util.Map<?, ?>) last.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (its clock 50 ms a step) until {@code done} holds (answers arrive on a background thread); fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        // The limit is 10 s of wall-clock time. Each round moves the looper clock 50 ms but sleeps
        // only 20 ms, so delayed main-thread work runs faster than real time.
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt stops the wait early and falls through to the failure below.
                break;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 10 s");
    }
}
