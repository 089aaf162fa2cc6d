/*
 * Concrete binding for the upload-bill layout that only wires views: it maps 17 view ids to array
 * slots, hands the views to the parent's fields and keeps a dirty-flag word. It tracks no
 * observable fields. Its setViewModel and executeBindings write nothing into the views, so a
 * rebind only clears the flags.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.discovery.R;

public class CshPdFragmentUploadBillBindingImpl extends CshPdFragmentUploadBillBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The ids take slots 1 to 17; slot 0 is the root, parentLayout, which the constructor
		// reads as bindings[0].
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.main_layout_id_proof, 1);
		sViewsWithIds.put(R.id.label_id_proof, 2);
		sViewsWithIds.put(R.id.layoutIdProof, 3);
		sViewsWithIds.put(R.id.uploadIdImageContainer, 4);
		sViewsWithIds.put(R.id.idImage, 5);
		sViewsWithIds.put(R.id.removeIdImage, 6);
		sViewsWithIds.put(R.id.idProgressBar, 7);
		sViewsWithIds.put(R.id.label_id_bottom, 8);
		sViewsWithIds.put(R.id.main_layout_invoice_proof, 9);
		sViewsWithIds.put(R.id.label_invoice, 10);
		sViewsWithIds.put(R.id.layoutInvoiceUpload, 11);
		sViewsWithIds.put(R.id.uploadBillImageContainer, 12);
		sViewsWithIds.put(R.id.billImage, 13);
		sViewsWithIds.put(R.id.removeInvoice, 14);
		sViewsWithIds.put(R.id.billProgressBar, 15);
		sViewsWithIds.put(R.id.label_bottom_invoice, 16);
		sViewsWithIds.put(R.id.continue_button, 17);
	}

	// dirty flag
	private long mDirtyFlags = -1;

	public CshPdFragmentUploadBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
	                                          @NonNull View root) {
		// Eighteen slots hold the root plus the 17 mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private CshPdFragmentUploadBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means no LiveData or observable slots are registered, so no
		// field change ever arrives.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[13]
				, (android.widget.ProgressBar) bindings[15]
				, (android.widget.Button) bindings[17]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ProgressBar) bindings[7]
				, (android.widget.TextView) bindings[16]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[10]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.LinearLayout) bindings[11]
				, (android.widget.RelativeLayout) bindings[1]
				, (android.widget.RelativeLayout) bindings[9]
				, (android.widget.RelativeLayout) bindings[0]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[14]
				, (com.google.android.material.card.MaterialCardView) bindings[12]
				, (com.google.android.material.card.MaterialCardView) bindings[4]
		);
		this.parentLayout.setTag(null);
		setRootTag(root);
		// Sets the single full-rebind bit 0x2, replacing the initial -1.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (in.dortavel.discovery.BitFlags.flagFour == variableId) {
			setViewModel((in.dortavel.discovery.image_upload.UploadBillViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable in.dortavel.discovery.image_upload.UploadBillViewModel ViewModel) {
		// Stores the reference only: no dirty bit is set, no rebind is requested, and
		// executeBindings does not read it.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, since there are no observed fields to report.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing every pending bit under the lock makes hasPendingBindings return false; no
			// view is changed.
			mDirtyFlags = 0;
		}
	}
}
