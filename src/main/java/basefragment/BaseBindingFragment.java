/*
 * Holds a screen's binding, its subscriptions and the toolbar title it covered, from onCreateView
 * to onDestroyView. createBinding provides the view, and onViewCreated attaches the view model as
 * this view before running the setup hooks. onDestroyView undoes each step: it clears the
 * subscriptions, detaches the view model only if it still points here, drops the binding and
 * restores the covered title. The navigator, dialogs and toolbar controller are looked up or built
 * on every call, so they are null whenever the fragment is not in a MainActivity or not added.
 */
package basefragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.navigation.FragmentNavigator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavebex.dominos.ui.base.BaseView;
import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.main.activity.MainActivity;
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment;
import device.DeviceExtensionsKt;
import io.reactivex.disposables.CompositeDisposable;
import org.koin.java.KoinJavaComponent;
import preferences.MessageController;

/**
 * Base of the app's screens. Shown by the navigator as a sheet it is a bottom sheet; added to a
 * container it is a plain fragment (DialogFragment shows a dialog only when it has no container).
 * It inflates the binding (createBinding, also inflateBinding), attaches itself as the view of its
 * view model (getViewModel, also createViewModel and getPresenter), then runs the setup hook each
 * screen overrides under its own name. It reaches the navigator of MainActivity, the dialogs, the
 * session and the toolbar. Written in Java so that Kotlin screens can call binding and getBinding(),
 * navigator and getNavigator(), dialogs and getDialogs() alike.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, V, VM> extends BottomSheetDialogFragment implements BaseView {

    /**
     * Set in onCreateView and nulled in onDestroyView, so getBinding returns null outside the
     * view's lifetime.
     */
    private B binding;
    /**
     * Cleared, not disposed, in onDestroyView, so the same container takes new subscriptions when
     * the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The title the screen under this sheet had, while this sheet shows its own. */
    @Nullable
    private String titleUnder;

    /**
     * createBinding and inflateBinding each call the other, so a screen overrides at least one of
     * them.
     */
    public B createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public B inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return createBinding(inflater, container);
    }

    /**
     * Resolves through createViewModel to getPresenter, which returns null unless a screen
     * overrides one of the three. onViewCreated and onDestroyView each ask again, and the detach
     * happens only when the model returned then still has this fragment as its view.
     */
    public VM getViewModel() {
        return createViewModel();
    }

    public VM createViewModel() {
        return getPresenter();
    }

    public VM getPresenter() {
        return null;
    }

    @Nullable
    public B getBinding() {
        return binding;
    }

    @Nullable
    public B binding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that is not cancellable ignores back presses and outside touches. The dialog's
        // onBackPressed reads the flag again.
        setCancelable(allowsBackNavigation());
    }

    /** The device's back reaches the sheet's onBackPressed before the sheet is cancelled. */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Runs the screen's own back handling first, and only when the sheet may be
                // cancelled. super then cancels the dialog only when it is cancellable.
                if (isCancelable()) BaseBindingFragment.this.onBackPressed();
                super.onBackPressed();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // A null binding from createBinding makes getRoot throw a NullPointerException.
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object viewModel = getViewModel();
        // Only a BaseViewModel learns its view. Any other model type, or a null from getPresenter,
        // is left alone.
        if (viewModel instanceof BaseViewModel) ((BaseViewModel) viewModel).setView(this);
        // The hooks run in a fixed order, once per view, so a screen can rely on setupToolbar
        // having run before its later hooks.
        setupToolbar();
        onViewCreated();
        setupViews();
        setupView();
        initView();
        initViews();
        setupScreen();
        onViewReady();
        initialize();
        onSetup();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only in sheet mode is there a dialog window to resize. A page's input mode belongs to
        // the activity.
        if (getShowsDialog() && isSearchable() && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onDestroyView() {
        // Clearing first stops pending answers from reaching views that are about to lose their
        // binding.
        compositeDisposable.clear();
        Object viewModel = getViewModel();
        // Another screen may have attached itself to a shared model since then. Detaching only
        // when the model still points here leaves that screen attached.
        if (viewModel instanceof BaseViewModel && ((BaseViewModel) viewModel).getView() == this) {
            ((BaseViewModel) viewModel).setView(null);
        }
        binding = null;
        ToolbarController toolbar = getToolbarController();
        // Puts back the title saved by the first setSheetTitle. Nulling it lets the next view save
        // afresh.
        if (titleUnder != null && toolbar != null) toolbar.setTitle(titleUnder);
        titleUnder = null;
        super.onDestroyView();
    }

    /** The setup hooks, run in this order once the view exists; each screen overrides its own. */
    public void setupToolbar() {
    }

    public void onViewCreated() {
    }

    public void setupViews() {
    }

    public void setupView() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupScreen() {
    }

    public void onViewReady() {
    }

    public void initialize() {
    }

    public void onSetup() {
    }

    public void setupLoading() {
    }

    public void setupNavigation() {
    }

    /** The terms and the privacy policy, as legal texts in the web sheet. */
    public void openTerms() {
        FragmentNavigator navigator = getNavigator();
        // Nothing opens when the activity is not a MainActivity.
        if (navigator != null) navigator.showWebBottomSheet("terms", "", false);
    }

    public void openPrivacy() {
        FragmentNavigator navigator = getNavigator();
        if (navigator != null) navigator.showWebBottomSheet("privacy", "", false);
    }

    public void loadData() {
    }

    /** A sheet with a search field resizes for the keyboard. */
    public boolean isSearchable() {
        return false;
    }

    public boolean showsNavigation() {
        return true;
    }

    /** False keeps the sheet open on back and outside touches: only its own buttons close it. */
    public boolean allowsBackNavigation() {
        return true;
    }

    /** Back on this screen: a sheet closes itself; a page leaves the rest to its own override. */
    public void onBackPressed() {
        // A page does nothing here. The dialog's onBackPressed then also cancels a cancellable
        // sheet.
        if (getShowsDialog()) dismiss();
    }

    /** Leaves the screen: a sheet is dismissed, a page is popped off the back stack. */
    public void closeSheet() {
        if (getShowsDialog()) {
            dismiss();
        } else {
            // popBackStack runs asynchronously, so the screen is still attached when this returns.
            getParentFragmentManager().popBackStack();
        }
    }

    public void close() {
        closeSheet();
    }

    public void closeScreen() {
        closeSheet();
    }

    public void navigateBack() {
        closeSheet();
    }

    @Nullable
    public FragmentNavigator getNavigator() {
        return getActivity() instanceof MainActivity ? ((MainActivity) getActivity()).getNavigator() : null;
    }

    @Nullable
    public FragmentNavigator navigator() {
        return getNavigator();
    }

    @Nullable
    public DialogUtils getDialogs() {
        // Builds a fresh DialogUtils on the child manager on each call, so a message dialog
        // belongs to this screen. Returns null before attach and after detach.
        return isAdded() ? new DialogUtils(getChildFragmentManager()) : null;
    }

    @Nullable
    public DialogUtils dialogs() {
        return getDialogs();
    }

    @Nullable
    public DialogUtils getDialogUtils() {
        return getDialogs();
    }

    public MessageController getMessageController() {
        // Resolved from Koin on each call. servicesModule declares it single, so every screen gets
        // the same instance.
        return KoinJavaComponent.get(MessageController.class);
    }

    @Nullable
    public ToolbarController getToolbarController() {
        // A new controller per call wraps the activity's action bar and keeps no state of its own.
        return getActivity() instanceof MainActivity ? new ToolbarController((MainActivity) getActivity()) : null;
    }

    public FormCoordinator getFormCoordinator() {
        // The navigator may be null here, and it is passed on as it is.
        return new FormCoordinator(getNavigator());
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public CompositeDisposable disposables() {
        return compositeDisposable;
    }

    public void hideKeyboard(@NonNull View view) {
        DeviceExtensionsKt.hideKeyboard(requireContext(), view);
    }

    public void hideKeyboard() {
        View view = getView();
        if (view != null) hideKeyboard(view);
    }

    public void closeKeyboard(@NonNull View view) {
        hideKeyboard(view);
    }

    /** The sheet's title, shown in the toolbar above it while the sheet is there. */
    public void setSheetTitle(String title) {
        ToolbarController toolbar = getToolbarController();
        if (toolbar == null) return;
        // Only the first call saves the previous title, so several titles in a row still restore
        // the one shown before the sheet.
        if (titleUnder == null) titleUnder = String.valueOf(toolbar.getTitle());
        toolbar.setTitle(title);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        DialogUtils dialogs = getDialogs();
        if (dialogs != null) dialogs.showError(message);
    }

    /** Opens the sign-in sheet; once it has signed in and closed, the screen loads its data again. */
    @Override
    public void showManualLogin() {
        FragmentNavigator navigator = getNavigator();
        if (navigator == null) return;
        // Registers on the activity's manager after opening, non-recursively, so only a sign-in
        // sheet added directly there ends the wait.
        navigator.openSignIn(false, false);
        requireActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                // The destruction of any other fragment is ignored. The first sign-in sheet
                // destroyed removes the callback, whether or not sign-in succeeded.
                if (!(fragment instanceof SignInRewardsFragment)) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                // Reloads only when signed in and when this screen still has a view, so a screen
                // closed meanwhile gets no loadData.
                if (getMessageController().isLoggedIn() && getView() != null) loadData();
            }
        }, false);
    }

    @Override
    public void navigateToLogin() {
        showManualLogin();
    }
}
