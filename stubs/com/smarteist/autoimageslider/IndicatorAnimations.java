// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which no registry
// serves: the page-indicator animation names.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
