// Stand-in for Material's swipe-to-dismiss behavior (com.google.android.material.behavior): holds its settings only.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    // Swipe direction: 0 either way, 1 start to end, 2 end to start.
    public int d;
    // Fractions of the view's width where fading starts and ends.
    public float f;
    public float g;
}
