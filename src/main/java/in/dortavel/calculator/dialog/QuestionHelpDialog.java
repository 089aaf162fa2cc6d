/*
 * Shows a dialog with a swipeable ViewPager of help pages taken from the Option passed in the
 * fragment arguments under "data", with left and right arrows to step between them. onCreateView
 * inflates the layout, wires the pager and arrows through setupPager, then sets up the dialog
 * window. The arrows are kept in step with the page in three places: the left arrow's click
 * handler, advancePage for the right arrow, and the pager's page-change listener, which also
 * covers swipes. At the first page only the right arrow shows, at the last page only the left
 * arrow, and with a single page neither shows.
 */
package in.dortavel.calculator.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import in.dortavel.calculator.R;
import in.dortavel.calculator.model.Option;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuestionHelpDialog extends DialogFragment {


    private void setupPager(View contentView) {
        // When the arguments carry no Option, the pager gets no adapter and no arrow handlers.
        Option data = getArguments().getParcelable("data");
        if (data == null) {
            return;
        }
        List resources = data.getVariationHelp();
        final ViewPager pager = contentView.findViewById(R.id.vp_pages);
        final ImageView leftArrow = contentView.findViewById(R.id.ic_left_arrow);
        final ImageView rightArrow = contentView.findViewById(R.id.ic_right_arrow);


        // The adapter is not attached yet, so the pager reports item 0 here and with two or more
        // pages this shows only the right arrow.
        if (resources.size() > 1) {
            int currentIndex = pager.getCurrentItem();
            if (currentIndex == 0) {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.VISIBLE);
            } else if (currentIndex == resources.size() - 1) {
                leftArrow.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.GONE);
            }
        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentIndex = pager.getCurrentItem();
                // At page 0 the index stays 0, so the left arrow is hidden again; for example with
                // three pages, clicking at page 2 moves to page 1 and shows both arrows.
                if (currentIndex > 0) {
                    pager.setCurrentItem(--currentIndex);
                } else if (currentIndex == 0) {
                    pager.setCurrentItem(currentIndex);
                }
                if (currentIndex == 0) {
                    leftArrow.setVisibility(View.GONE);
                } else if (resources.size() > 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                } else {
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.GONE);
                    return;
                }
                rightArrow.setVisibility(View.VISIBLE);
            }
        });
        rightArrow.setOnClickListener(v -> advancePage(pager, resources, leftArrow, rightArrow, v));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 skips the return and reaches the last line, so the right arrow shows
                // while the left one hides; a middle position shows both.
                if (position == 0) {
                    leftArrow.setVisibility(View.GONE);
                } else if (position == resources.size() - 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                    return;
                } else if (resources.size() > 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                } else {
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.GONE);
                    return;
                }
                rightArrow.setVisibility(View.VISIBLE);
            }


            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // The adapter is set after the listeners are registered, with the same list the arrow
        // logic measures.
        pager.setAdapter(new HelpPagerAdapter(getContext(), resources));
    }

    /**
     * Moves one page right and sets the arrows from the new index; with three pages, going from
     * page 1 to page 2 reaches the last index, so the left arrow shows and the right one hides.
     */
    private static void advancePage(ViewPager pager, List resources, ImageView leftArrow, ImageView rightArrow, View v) {
        int currentIndex = pager.getCurrentItem();
        pager.setCurrentItem(++currentIndex);
        if (currentIndex == resources.size() - 1) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.GONE);
        } else if (resources.size() > 1) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, which the lint suppression above covers, so the dialog
        // supplies the layout parameters.
        View contentView = inflater.inflate(R.layout.csh_calculator_question_help_dialog, null);
        setupPager(contentView);
        setCancelable(true);
        Dialog dialog = getDialog();
        // The window features are only applied when a dialog and its window already exist at this
        // point.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return contentView;
    }


}
