/*
 * Publishes request progress to the UI on the main thread. loading() posts a LOADING Resource, and
 * track() registers the okhttp Call. finish() posts the final Resource and the answer only while
 * that call is still registered, so a call must be tracked before it finishes, or nothing is
 * published. cancel() cancels and forgets every tracked call and swaps both LiveData for new ones.
 * Observers must therefore fetch the LiveData again after cancel().
 */
package state;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import resource.Resource;
import resource.ResourceStatus;

/**
 * A repository's request state, which view models and screens observe: state (also getError(),
 * error() and getFailure()) gets each action's Resource, LOADING and then SUCCESS or FAILED, and
 * response (also getData(), data(), getChanges() and getSuccess()) the backend's answer after its SUCCESS; both are set on the main thread. Their LiveData are
 * raw, so each caller observes them with the Observer type it expects. cancel() (also clean,
 * cancelAction and cleanup()), called when a view model goes, drops the requests still in flight
 * and starts new LiveData, so the next screen gets nothing of the last one's requests.
 */
@SuppressWarnings("rawtypes")
public class AuthStateHolder {

    /**
     * Not final, because cancel() replaces them. A getter's result is current only until the next
     * cancel().
     */
    private MutableLiveData<Object> responses = new MutableLiveData<>();
    private MutableLiveData<Resource<?>> states = new MutableLiveData<>();
    /**
     * A concurrent set, as track may run off the main thread while finish removes calls on it.
     */
    private final Set<Call> calls = ConcurrentHashMap.newKeySet();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * One shared function object, which getClean, getCancelAction and cleanup all return.
     */
    private final Function0<Unit> clean = () -> {
        cancel();
        return Unit.INSTANCE;
    };

    public LiveData getResponse() {
        return responses;
    }

    public LiveData getState() {
        return states;
    }

    public LiveData getData() {
        return responses;
    }

    public LiveData getError() {
        return states;
    }

    public LiveData data() {
        return responses;
    }

    public LiveData error() {
        return states;
    }

    public LiveData getChanges() {
        return responses;
    }

    public LiveData getSuccess() {
        return responses;
    }

    public LiveData getFailure() {
        return states;
    }

    /**
     * Calls are cancelled before the set is cleared. A finish already posted then finds its call
     * gone and publishes nothing.
     */
    public void cancel() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
        responses = new MutableLiveData<>();
        states = new MutableLiveData<>();
    }

    public Function0<Unit> getClean() {
        return clean;
    }

    public Function0<Unit> getCancelAction() {
        return clean;
    }

    public Function0<Unit> cleanup() {
        return clean;
    }

    public void loading(Object action) {
        // Captures the LiveData current at this moment. A LOADING posted just before cancel()
        // reaches the old LiveData, not the new one.
        MutableLiveData<Resource<?>> target = states;
        main.post(() -> target.setValue(new Resource<>(ResourceStatus.LOADING, action, null)));
    }

    public void track(Call call) {
        calls.add(call);
    }

    /** Publishes how the call ended, and its answer if it has one, unless it was cancelled. */
    public void finish(Call call, Resource<?> resource, Object answer) {
        main.post(() -> {
            // remove is false for a call never tracked or dropped by cancel(), and that ends the
            // update. Unlike loading and fail, this reads states and responses when it runs.
            if (!calls.remove(call)) return;
            states.setValue(resource);
            // A null answer leaves response unchanged, as on a failure.
            if (answer != null) responses.setValue(answer);
        });
    }

    /** Publishes the failure of a request that could not be sent at all. */
    public void fail(Resource<?> resource) {
        // No Call is involved, so cancel() cannot stop this post. It goes to the LiveData current
        // when fail was called.
        MutableLiveData<Resource<?>> target = states;
        main.post(() -> target.setValue(resource));
    }
}
