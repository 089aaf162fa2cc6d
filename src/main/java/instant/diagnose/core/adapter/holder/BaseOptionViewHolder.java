/*
 * Abstract RecyclerView holder base for option rows; OptionViewHolder extends it and its
 * two-argument bind calls this class's bind first.
 */
package instant.diagnose.core.adapter.holder;

import alda.alda.alda.aldg.alda.Variation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class BaseOptionViewHolder extends RecyclerView.ViewHolder{

    public BaseOptionViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@NotNull Variation2 variation) {

    }
}
