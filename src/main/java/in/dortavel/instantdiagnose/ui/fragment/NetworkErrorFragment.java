/*
 * Shows a retry screen for when there is no network connection. Tapping retry pops the top
 * back-stack entry, but only when NetworkHelper reports a connection and the fragment is still
 * attached to a fragment manager; otherwise the tap does nothing.
 */
package in.dortavel.instantdiagnose.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.api.NetworkHelper;

public class NetworkErrorFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.instant_fragment_network_error, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check matters because getFragmentManager() returns null once the
                // fragment is detached. The pop runs synchronously, so the previous screen is
                // shown before the click handler returns.
                if (NetworkHelper.isNetworkAvailable(getActivity()) && getFragmentManager() != null)
                    getFragmentManager().popBackStackImmediate();
            }
        });
    }
}
