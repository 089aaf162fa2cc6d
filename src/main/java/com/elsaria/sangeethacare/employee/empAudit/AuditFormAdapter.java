/*
 * Shows one editable row per employee and writes each edit straight back into that employee's
 * item, so the list returned by getEmpDetails holds the current entries. The dropdown values
 * become the spinner choices for every row. Each holder keeps the item it last bound, and its
 * listeners update that item.
 */
package com.elsaria.sangeethacare.employee.empAudit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empAudit.model.DropdownDetailsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.EmployeeDetailsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per employee of the audited store: the auditor picks a status (update) from the
 * dropdown list and may add a note; getEmpDetails returns the rows with what was entered.
 */
public class AuditFormAdapter extends RecyclerView.Adapter<AuditFormAdapter.AuditHolder> {

    private final List<EmployeeDetailsItem> empDetails;
    private final List<String> statuses = new ArrayList<>();

    public AuditFormAdapter(List<EmployeeDetailsItem> empDetails, List<DropdownDetailsItem> dropdownDetails) {
        // A null list becomes empty. The list given is kept, not copied, so the caller's items
        // change as the auditor edits.
        this.empDetails = empDetails == null ? new ArrayList<>() : empDetails;
        // dropdownDetails must not be null, as the loop would throw.
        for (DropdownDetailsItem item : dropdownDetails) {
            statuses.add(item.getDropdownValue());
        }
    }

    /**
     * Returns the same list the rows edit, carrying each chosen update and note.
     */
    public List<EmployeeDetailsItem> getEmpDetails() {
        return empDetails;
    }

    @NonNull
    @Override
    public AuditHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audit_form_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuditHolder holder, int position) {
        EmployeeDetailsItem item = empDetails.get(position);
        // Set before the views so that the text set below is saved by the text listener into this
        // item, not into the row's previous one.
        holder.bound = item;
        holder.name.setText(item.getEmployeeName());
        holder.details.setText(String.format("%s - %s", item.getEmployeeId(), item.getDesignation()));
        // A new adapter is made on each bind, and every one shares the single statuses list.
        holder.status.setAdapter(new ArrayAdapter<>(holder.itemView.getContext(), R.layout.custom_spinner_layout, statuses));
        // A status missing from the list, or null, gives -1 and falls back to the first choice.
        // With choices [P, A] and update "A", the spinner shows index 1.
        int selected = statuses.indexOf(item.getUpdate());
        holder.status.setSelection(Math.max(selected, 0));
        holder.info.setText(item.getAdditionalInfo());
    }

    @Override
    public int getItemCount() {
        return empDetails.size();
    }

    class AuditHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name, details;
        AppCompatSpinner status;
        AppCompatEditText info;
        EmployeeDetailsItem bound;

        AuditHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.audit_emp_name);
            details = itemView.findViewById(R.id.audit_emp_details);
            status = itemView.findViewById(R.id.audit_emp_status);
            info = itemView.findViewById(R.id.audit_emp_info);
            status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes statuses directly, because the spinner's adapter is built from
                    // that same list.
                    bound.setUpdate(statuses.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            info.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // bound is null only before the holder's first bind.
                    if (bound != null) {
                        bound.setAdditionalInfo(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
