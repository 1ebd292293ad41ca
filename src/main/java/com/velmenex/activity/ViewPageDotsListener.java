/*
 * Page indicator with four dots. On each selection all four dots are reset to the dark image, and
 * then the dot at the selected index is set to white. An index outside 0..3 leaves every dot dark.
 */
package com.velmenex.activity;

import android.widget.ImageView;

import com.velmenex.package293.R;

final class ViewPageDotsListener implements IndexListener {
    final ViewPageActivity activity;
    final ImageView firstDot;
    final ImageView secondDot;
    final ImageView thirdDot;
    final ImageView fourthDot;

    ViewPageDotsListener(final ViewPageActivity activity,
                         final ImageView firstDot, final ImageView secondDot,
                         final ImageView thirdDot, final ImageView fourthDot) {
        super();
        this.activity = activity;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
        this.fourthDot = fourthDot;
    }

    @Override
    public void onIndexSelected(final int index) {

        // Resetting all four dots first keeps exactly one dot white without tracking the previous
        // index. Example: moving from index 2 to 0 darkens the third dot and whitens the first.
        this.firstDot.setImageResource(R.drawable.dark_dot);
        this.secondDot.setImageResource(R.drawable.dark_dot);
        this.thirdDot.setImageResource(R.drawable.dark_dot);
        this.fourthDot.setImageResource(R.drawable.dark_dot);

        switch (index) {
            case 0 :
                this.firstDot.setImageResource(R.drawable.white_dot);
                break;
            case 1 :
                this.secondDot.setImageResource(R.drawable.white_dot);
                break;
            case 2 :
                this.thirdDot.setImageResource(R.drawable.white_dot);
                break;
            case 3 :
                this.fourthDot.setImageResource(R.drawable.white_dot);
                break;

            default :
                break;
        }

    }
}
