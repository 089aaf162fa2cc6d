/*
 * Parses a JSON diagnose string into test contexts grouped by TestSection and keeps the section
 * that matches the current QcMode. It shows that section in a two-column list and runs tests by
 * pushing child ExchangeManager fragments into a container. Each child reports back through
 * upDateResultMap, which merges its results, swaps in the updated contexts, removes the child and
 * refreshes the list and buttons. The Done button then either posts the results asynchronously or
 * merges them with earlier results and hands them to the host activity. The host activity must
 * implement QcSplitCallback, and the results, contexts and mode survive recreation through the
 * saved-instance bundle.
 */
package in.dortavel.instantdiagnose;

import alda.alda.alda.DiagnoseResult;
import alda.alda.alda.alde.SplitCallback;
import diagnose.internal.core.adapter.TestListAdapter;
import diagnose.internal.core.listener.ItemClickListener;
import alda.alda.alda.aldg.alda.BatteryContext;
import diagnose.internal.core.parser.ContextParser;
import diagnose.internal.core.parser.TestSection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.instantdiagnose.api.ExchangeError;
import in.dortavel.instantdiagnose.callback.OnExchangeCallback;
import in.dortavel.instantdiagnose.diagnose.fragment.auto.battery.LongRunningTestService;
import in.dortavel.instantdiagnose.model.DeviceInfo;
import in.dortavel.instantdiagnose.model.ExchangeSetup;
import in.dortavel.instantdiagnose.ui.fragment.BaseManager;
import in.dortavel.instantdiagnose.widget.InstantStickyHeaderGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SplitCallback for the child ExchangeManagers it starts, as the click listener for
 * the Done and Proceed buttons, and as the item listener for the test list adapter.
 */
@Keep
public class QcSplitManager extends BaseManager implements SplitCallback, View.OnClickListener,
        ItemClickListener {


    /**
     * ARG_EXCHANGE_INFO, ARG_DIAGNOSE_STRING and BUNDLE_DEVICE_INFO are fragment-argument keys,
     * and ARG_EXCHANGE_INFO and BUNDLE_DEVICE_INFO are reused as saved-state keys.
     */
    private static final String ARG_EXCHANGE_INFO = "arg_exchange_info";
    private static final String ARG_DIAGNOSE_STRING = "arg_json_diagnose_string";
    /**
     * Serves as the saved-state key for the context map and as the extra key in the long-running
     * battery service intent.
     */
    private static final String BUNDLE_TEST_CONTEXT = "test_context";
    private static final String ARG_QC_MODE = "arg_qc_mode";
    private static final String BUNDLE_RESULT_MAP = "bundle_result_map";
    private static final String BUNDLE_PREV_RESULT_MAP = "bundle_prev_result_map";

    private static final String BUNDLE_DEVICE_INFO = "bundle_device_info";
    /**
     * Is replaced wholesale by each upDateResultMap call and is only saved and restored in the
     * code shown.
     */
    private ArrayList<String> mExtraDataList;

    private TestListAdapter mTestListAdapter;

    private static final String KEY_EXTRA_DATA_LIST = "key_extra_data_list";



    /**
     * Is set only in onAttach, and the null checks elsewhere guard calls made before attach.
     */
    private QcSplitCallback mListener;

    private FrameLayout mDiagnoseContainer;
    private Button doneBtn, proceedBtn;

    /**
     * Is parsed only while mTestContextList is still null, so a restored fragment reuses its saved
     * contexts instead of reparsing.
     */
    private String jsonDiagnoseString;

    /**
     * Holds results keyed by their key and accumulates across test runs, so a later run overwrites
     * an earlier result that has the same key.
     */
    private HashMap<String, DiagnoseResult> mResultMap = new HashMap<>();

    /**
     * Is filled from the host in onViewCreated and, after recreation, first replaced by the saved
     * copy.
     */
    private HashMap<String, String> mPreviousResult = new HashMap<>();

    /**
     * Usually holds a single entry for the current mode's section, but holds every parsed section
     * when the mode maps to TestSection.NA.
     */
    private HashMap<TestSection, List<DiagnoseContext>> mTestContextList;

    private ExchangeSetup mExchangeSetup;

    /**
     * Is set directly by newInstance rather than stored in the arguments, which is why
     * onSaveInstanceState writes its numeric id.
     */
    private QcMode qcMode = QcMode.MANUAL;

    /**
     * Adds to this fragment's back stack under its own tag so onBackPress can pop the child, and
     * commitAllowingStateLoss avoids an exception when state has already been saved.
     */
    private void addFragment(Fragment f) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left);
        ft.add(mDiagnoseContainer.getId(), f);
        ft.addToBackStack(getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Searches every parsed context, not just the current section, and starts the service for the
     * first BatteryContext found; it is called only in AUTO mode on the first parse.
     */
    private void checkForLongBatteryTest(ContextParser parser) {
        DiagnoseContext context = first(
                parser.getDiagnoseContextList(),
                (ContextParser.Filter<DiagnoseContext>) diagnoseContext -> diagnoseContext instanceof BatteryContext
        );

        if (context != null) {
            startLongRunningBatteryTest((BatteryContext) context);
        }
    }

    /**
     * Scans in iteration order and returns the first matching item, or null when nothing matches
     * or the collection is empty.
     */
    private static <T> T first(Collection<T> col, ContextParser.Filter<T> f) {
        Iterator<T> iter = col.iterator();
        while (iter.hasNext()) {
            final T item = iter.next();
            if (f.matches(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Does nothing when the fragment is detached and getContext() returns null, because no intent
     * can be built without a context.
     */
    private void startLongRunningBatteryTest(BatteryContext batteryContext) {
        final Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, LongRunningTestService.class);
            intent.putExtra(BUNDLE_TEST_CONTEXT, batteryContext);
            context.startService(intent);
        }
    }


    /**
     * Maps the mode to the section key used in mTestContextList, for example PD maps to
     * PRODUCT_DISCOVERY, while NA and any unmapped value fall through to TestSection.NA.
     */
    private TestSection getTestSection() {
        switch (qcMode) {
            case AUTO:
                return TestSection.AUTO;
            case MANUAL:
                return TestSection.MANUAL;
            case AUDIT:
                return TestSection.AUDIT;
            case PD:
                return TestSection.PRODUCT_DISCOVERY;
            case LG_CUST:
                return TestSection.LG_CUST;
            case LG_FE:
                return TestSection.LG_FE;
            case SEMI:
                return TestSection.SEMI_AUTOMATIC;
            default:
                return TestSection.NA;
        }
    }

    /**
     * Merges into the existing map rather than replacing it, so host values overwrite matching
     * keys and every other entry is kept.
     */
    private void initPreviousResult() {
        if (mListener == null) {
            return;
        }
        HashMap<String, String> map = mListener.previousResultMap(qcMode);
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            mPreviousResult.put(key, map.get(key));
        }
    }


    /**
     * Returns false when nothing has been parsed or the section is missing, but an empty list
     * returns true because the loop never finds an unprocessed test.
     */
    private boolean isAllTestDone() {
        if (mTestContextList == null) {
            return false;
        }
        List<DiagnoseContext> list = mTestContextList.get(getTestSection());
        if (list == null) {
            return false;
        }
        for (DiagnoseContext diagnoseContext : list) {
            if (!diagnoseContext.isProcessed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Is stricter than isAllTestDone because every context must be both processed and passing, and
     * it reads the current section's list directly.
     */
    private boolean isAllTestPass() {
        List<DiagnoseContext> list = mTestContextList.get(getTestSection());
        if (list == null) {
            return false;
        }
        for (DiagnoseContext diagnoseContext : list) {
            if (!diagnoseContext.isProcessed() || !diagnoseContext.isPass()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Leaves null setup or device info out of the bundle, so onCreate reads them back as null.
     */
    public static QcSplitManager newInstance(ExchangeSetup exchangeSetup,
                                             DeviceInfo deviceInfo,
                                             String jsonDiagnoseString,
                                             QcMode qcMode) {
        QcSplitManager expressExchangeManager = new QcSplitManager();
        expressExchangeManager.qcMode = qcMode;
        Bundle bundle = new Bundle();
        if (exchangeSetup != null) {
            bundle.putParcelable(ARG_EXCHANGE_INFO, exchangeSetup);
        }
        bundle.putString(ARG_DIAGNOSE_STRING, jsonDiagnoseString);
        if (deviceInfo != null) {
            bundle.putParcelable(BUNDLE_DEVICE_INFO, deviceInfo);
        }

        expressExchangeManager.setArguments(bundle);
        return expressExchangeManager;
    }

    // Runs only the tests that are not yet processed and passed.
    private void playAllTest(List<DiagnoseContext> list, Bundle savedstance) {
        // A non-null saved state arrives only from onViewCreated during recreation and stops the
        // auto-start from launching the tests a second time, while the click paths pass null.
        if (savedstance != null) {
            return;
        }
        // For example, with A processed and passing, B processed and failing, and C unprocessed,
        // retestList becomes [B, C].
        ArrayList<DiagnoseContext> retestList = new ArrayList<>();
        for (DiagnoseContext diagnoseContext : list) {
            if (!diagnoseContext.isProcessed() || !diagnoseContext.isPass()) {
                retestList.add(diagnoseContext);
            }
        }

        // Registers this fragment as the split callback so the child's results come back through
        // upDateResultMap.
        ExchangeManager manager = ExchangeManager.Companion.newInstance(mExchangeSetup,
                false,
                false
        );
        manager.setSplitCallback(this);
        manager.setDiagnoseList(retestList, "", true, true);
        addFragment(manager);
    }


    /**
     * Runs the given contexts whatever their processed or pass state, unlike playAllTest, which
     * filters.
     */
    private void playSingleTest(List<DiagnoseContext> diagnoseContexts) {
        ExchangeManager manager = ExchangeManager.Companion.newInstance(mExchangeSetup, false, false);
        manager.setSplitCallback(this);
        ArrayList<DiagnoseContext> retestList = new ArrayList<>(diagnoseContexts);
        manager.setDiagnoseList(retestList, "", true, true);
        addFragment(manager);
    }


    /**
     * Passes the accumulated results and the previous results with a null last argument.
     */
    private void postResultAsync() {
        postResultAsync(mExchangeSetup, mResultMap, mPreviousResult, null);
    }

    /**
     * Removes the child without popping its back-stack entry.
     */
    private void removeFragment(Fragment exchangeManager) {

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(exchangeManager);
        ft.commitAllowingStateLoss();
    }

    /**
     * Restores the previous results, setup, device info, contexts, mode and extra data before
     * checking the result list, so an empty result list still leaves those fields restored.
     */
    private void restoreSaveInstanceState(Bundle savedInstanceState) {
        ArrayList<DiagnoseResult> savedList = savedInstanceState.getParcelableArrayList(BUNDLE_RESULT_MAP);
        mPreviousResult = (HashMap<String, String>) savedInstanceState.getSerializable(BUNDLE_PREV_RESULT_MAP);
        mExchangeSetup = savedInstanceState.getParcelable(ARG_EXCHANGE_INFO);
        setMDeviceInfo((DeviceInfo) savedInstanceState.getParcelable(BUNDLE_DEVICE_INFO));
        mTestContextList = (HashMap<TestSection, List<DiagnoseContext>>) savedInstanceState.getSerializable(
                BUNDLE_TEST_CONTEXT);
        // An id that matches no mode restores as NA, which getTestSection then maps to
        // TestSection.NA.
        qcMode = QcMode.findQcModeById(savedInstanceState.getInt(ARG_QC_MODE));
        mExtraDataList = savedInstanceState.getStringArrayList(KEY_EXTRA_DATA_LIST);
        if (savedList == null || savedList.isEmpty()) {
            return;
        }
        // Clears the map before refilling it so results are rebuilt only from the saved list,
        // keyed by each result's getKey().
        mResultMap.clear();
        for (DiagnoseResult diagnoseResult : savedList) {
            mResultMap.put(diagnoseResult.getKey(), diagnoseResult);
        }
    }

    /**
     * Flattens the results into key-to-value strings and skips null entries.
     */
    private HashMap<String, String> resultMap() {
        HashMap<String, String> map = new HashMap<>();
        for (String key : mResultMap.keySet()) {
            DiagnoseResult result = mResultMap.get(key);
            if (result != null) {
                map.put(key, result.value());
            }
        }
        return map;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement QcSplitCallback, so attaching to any other
        // context fails at once.
        if (context instanceof QcSplitCallback) {
            mListener = (QcSplitCallback) context;
        } else {
            throw new RuntimeException("Activity must be implemented QcSplitCallback");
        }
        System.out.println("QcSplitManager.onAttach");
    }

    /**
     * Returns true after immediately popping the back stack when an ExchangeManager fills the
     * container, and otherwise returns false so the caller handles back itself.
     */
    public boolean onBackPress() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(mDiagnoseContainer.getId());
        if (fragment instanceof ExchangeManager) {
            fm.popBackStackImmediate();
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            if (mListener != null) {
                // In these four modes results go out asynchronously through postResultAsync, and
                // the host's submitResult is skipped.
                if (qcMode == QcMode.AUDIT || qcMode == QcMode.MANUAL || qcMode == QcMode.LG_CUST || qcMode == QcMode.LG_FE) {
                    postResultAsync();
                    return;
                }
                // For other modes, previous results fill in keys missing from the current ones, so
                // on a shared key the current value wins.
                HashMap<String, String> map = resultMap();
                if (mPreviousResult != null) {
                    for (String key : mPreviousResult.keySet()) {
                        if (!map.containsKey(key)) {
                            map.put(key, mPreviousResult.get(key));
                        }
                    }
                }

                mListener.submitResult(qcMode, map);

            } else {
                // Is reached only when no host listener is set.
                Toast.makeText(getActivity(), "Test Completed", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btn_start) {
            // Reports UNKNOWN_ERROR when nothing has been parsed or the current section has no
            // list, so no child is started.
            List<DiagnoseContext> list = mTestContextList == null ? null : mTestContextList.get(getTestSection());
            if (list == null) {
                if (mListener != null) {
                    mListener.onExchangeError(new SetupError(ExchangeError.Kind.UNKNOWN_ERROR));
                }
                return;
            }
            // Passing null here means the retest always runs.
            playAllTest(list, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments first so that saved state, when present, overrides the setup and
        // device info.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mExchangeSetup = bundle.getParcelable(ARG_EXCHANGE_INFO);
            jsonDiagnoseString = bundle.getString(ARG_DIAGNOSE_STRING);
            setMDeviceInfo((DeviceInfo) bundle.getParcelable(BUNDLE_DEVICE_INFO));
        }

        if (savedInstanceState != null) {
            restoreSaveInstanceState(savedInstanceState);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through a cloned inflater wrapped in DiagnoseTheme_Light, so the layout takes
        // that theme rather than the activity's theme.
        return inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                R.style.DiagnoseTheme_Light)).inflate(R.layout.qc_split_manager, container, false);
    }

    /**
     * Wraps the tapped context in a one-item list so it can be run on its own, whatever its state.
     */
    @Override
    public void onItemClick(DiagnoseContext diagnoseContext) {
        List<DiagnoseContext> diagnoseContexts = new ArrayList<>();
        diagnoseContexts.add(diagnoseContext);
        playSingleTest(diagnoseContexts);
    }

    /**
     * Is an overload, not an override, and copies the list before handing it to the filtering
     * playAllTest.
     */
    public void onItemClick(List<DiagnoseContext> diagnoseContexts) {
        playAllTest(new ArrayList<>(diagnoseContexts), null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the buttons each time the fragment resumes.
        updateBtnStatus();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the results as a list of values, which restore re-keys with getKey(), and stores
        // the mode as its id.
        super.onSaveInstanceState(outState);
        Collection<DiagnoseResult> results = mResultMap.values();
        outState.putParcelableArrayList(BUNDLE_RESULT_MAP, new ArrayList<>(results));
        outState.putSerializable(BUNDLE_PREV_RESULT_MAP, mPreviousResult);
        outState.putParcelable(ARG_EXCHANGE_INFO, mExchangeSetup);
        outState.putParcelable(BUNDLE_DEVICE_INFO, getMDeviceInfo());
        outState.putSerializable(BUNDLE_TEST_CONTEXT, mTestContextList);
        outState.putStringArrayList(KEY_EXTRA_DATA_LIST, mExtraDataList);
        outState.putInt(ARG_QC_MODE, qcMode.mode);

    }

    /**
     * Shows only Done once every test in the section is processed, and otherwise shows only
     * Proceed; the null checks cover calls made before the views are bound.
     */
    private void updateBtnStatus() {
        if (isAllTestDone()) {
            if (proceedBtn != null) {
                proceedBtn.setVisibility(View.GONE);
            }
            if (doneBtn == null) {
                return;
            }
            doneBtn.setVisibility(View.VISIBLE);
        } else {

            if (doneBtn != null) {
                doneBtn.setVisibility(View.GONE);
            }
            if (proceedBtn == null) {
                return;
            }
            proceedBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pushes the current context map into the adapter, which onViewCreated created earlier in
        // the lifecycle.
        if (mTestListAdapter != null) {
            mTestListAdapter.updateList(mTestContextList);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment to the adapter as the item-click listener.
        mTestListAdapter = new TestListAdapter(this, getActivity());
        view.requestLayout();
        mDiagnoseContainer = view.findViewById(R.id.diagnose_container);
        doneBtn = view.findViewById(R.id.btn_done);
        proceedBtn = view.findViewById(R.id.btn_start);

        RecyclerView recyclerView = view.findViewById(R.id.rv_tests);

        // Uses two columns, and since every position spans one column, items and headers each fill
        // a single cell.
        InstantStickyHeaderGridLayoutManager layoutManager = new InstantStickyHeaderGridLayoutManager(2);
        layoutManager.setSpanSizeLookup(
                new InstantStickyHeaderGridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position, int type) {
                        return 1;
                    }
                });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mTestListAdapter);

        proceedBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        // Loads the host's previous results before parsing, so they are in place even if the JSON
        // turns out to be invalid.
        initPreviousResult();


        // A null or empty string reports INVALID_RESPONSE and skips the parse and the auto-start.
        if (TextUtils.isEmpty(jsonDiagnoseString)) {
            if (mListener != null) {
                mListener.onExchangeError(new SetupError(ExchangeError.Kind.INVALID_RESPONSE));
            }
            return;
        }

        try {
            // Parses only on first creation, because a restored mTestContextList is reused as it
            // is.
            if (mTestContextList == null) {
                mTestContextList = new HashMap<>();
                ContextParser contextParser = new ContextParser(jsonDiagnoseString);
                HashMap<TestSection, List<DiagnoseContext>> map = contextParser.getTestContextMap();
                if (qcMode == QcMode.AUTO) {
                    checkForLongBatteryTest(contextParser);
                }
                // Keeps only the mode's section: MANUAL, for example, stores just the MANUAL list,
                // and that stored value is null if the parser produced none, while NA keeps the
                // whole parsed map.
                if (!map.isEmpty()) {
                    TestSection section = getTestSection();
                    if (section != TestSection.NA) {
                        mTestContextList.put(section, map.get(section));
                    } else {
                        mTestContextList = map;
                    }
                }
            }
            // Auto-start depends on the shared config and passes the saved state so it does not
            // repeat after recreation.
            OTExConfig otExConfig = OTExManager.Companion.getInstance().getConfig();
            if (otExConfig != null && otExConfig.isNeedToAutoStartTest()) {
                List<DiagnoseContext> list = mTestContextList.get(getTestSection());
                if (list != null) {
                    playAllTest(list, savedInstanceState);
                }
            }
        } catch (JSONException jx) {
            // The response may be an error object instead of a test list
            try {
                // Treats the string as an error object with a "mssg" text and an "error" code, and
                // falls back to INVALID_RESPONSE if it is not valid JSON or lacks either key.
                JSONObject object = new JSONObject(jsonDiagnoseString);
                String msg = object.getString("mssg");
                int code = object.getInt("error");
                SetupError error = new SetupError(msg, code);
                if (mListener != null) {
                    mListener.onExchangeError(error);
                }
            } catch (JSONException e) {
                if (mListener != null) {
                    mListener.onExchangeError(new SetupError(ExchangeError.Kind.INVALID_RESPONSE));
                }
            }
        }
    }

    /**
     * Is called by a finished child ExchangeManager, and its entries overwrite any existing
     * results that have the same key.
     */
    @Override
    public void upDateResultMap(ExchangeManager fragment, HashMap<String, DiagnoseResult> map, ArrayList<String> extraDataList) {
        mExtraDataList = extraDataList;
        for (String key : map.keySet()) {
            mResultMap.put(key, map.get(key));
        }
        // Replaces each context that is equal to one in the child's list at the same index, and
        // ignores contexts the section list does not contain.
        List<DiagnoseContext> list = mTestContextList.get(getTestSection());

        for (DiagnoseContext context : fragment.getMTestContextList()) {
            if (list == null) {
                continue;
            }
            int index = list.indexOf(context);
            if (index >= 0) {
                list.set(index, context);
            }
        }

        // Applies the same replacement to the child's semi-automatic contexts.
        for (DiagnoseContext context : fragment.getMSemiTestContextList()) {
            if (list == null) {
                continue;
            }
            int index = list.indexOf(context);
            if (index >= 0) {
                list.set(index, context);
            }
        }
        // Removes the child before refreshing the list and the buttons so that the updated
        // contexts are shown.
        removeFragment(fragment);
        mTestListAdapter.refresh();
        updateBtnStatus();
        OTExConfig otExConfig = OTExManager.Companion.getInstance().getConfig();
        // Auto-proceeds by performing a click on Done, taking the same path as a user tap, but
        // only when every test passed and the config asks for it.
        if (isAllTestPass() && otExConfig != null && otExConfig.isNeedToAutoProceedResult()) {
            doneBtn.performClick();
        }
    }

    @Keep
    public interface QcSplitCallback extends OnExchangeCallback {

        HashMap<String, String> previousResultMap(QcMode qcMode);

        void onQuoteRequest(QcMode qcMode,
                            String quoteUiUrl,
                            String asistId,
                            ArrayList<String> extraDataList);

        void onRegistrationRequest(String registerationId, String imei, String mobileNumber);

        void submitResult(QcMode mode, HashMap<String, String> map);
    }

    @Keep
    public enum QcMode {
        AUTO(0),
        SEMI(1),
        MANUAL(2),
        AUDIT(3),
        PD(4),
        LG_CUST(5),
        LG_FE(6),
        NA(-1);

        private int mode;

        QcMode(int mode) {

            this.mode = mode;
        }

        /**
         * Does a linear search of the values, so 4 returns PD, and any unknown id returns NA.
         */
        public static QcMode findQcModeById(int mode) {
            for (QcMode qcMode : values()) {
                if (qcMode.mode == mode) {
                    return qcMode;
                }
            }
            return NA;
        }
    }

}
