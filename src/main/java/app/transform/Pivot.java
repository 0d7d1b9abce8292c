/*
 * Turns a chosen edge or centre into a pivot coordinate on a View. Each Pivot pairs an axis (1
 * vertical, 0 horizontal) with an offset code, and each constant of the two nested enums returns a
 * new Pivot for its position. applyPivot reads the view's width or height when it is called, so
 * the centre and far-edge cases give 0 before layout.
 */
package app.transform;

import android.view.View;

public class Pivot {

  public int axis;
  public int offset;

  public Pivot(int axis, int offset) {
    this.axis = axis;
    this.offset = offset;
  }

  // An offset of -1 puts the pivot in the middle, -2 at the far edge; any other value is used as is.
  public void applyPivot(View child) {
    // TOP and LEFT share 0, and BOTTOM and RIGHT share -2, so the axis alone decides which
    // dimension is read; an axis other than 0 or 1 sets nothing.
    if (axis == VERTICAL) {
      child.setPivotY(offset == TOP ? 0
          : offset == CENTER ? child.getHeight() * .5f
              : offset == BOTTOM ? child.getHeight()
                  : offset);
    } else if (axis == HORIZONTAL) {
      // For a 200-pixel-wide view, CENTER gives 100, RIGHT gives 200 and an offset of 10 stays 10.
      child.setPivotX(offset == LEFT ? 0
          : offset == CENTER ? child.getWidth() * .5f
              : offset == RIGHT ? child.getWidth()
                  : offset);
    }
  }

  private static final int TOP = 0;
  private static final int CENTER = -1;
  private static final int BOTTOM = -2;
  private static final int VERTICAL = 1;
  private static final int HORIZONTAL = 0;
  private static final int LEFT = 0;
  private static final int RIGHT = -2 ;

  public enum VerticalPosition {
    TOP {
      @Override
      public Pivot toPivot() {
        return new Pivot(VERTICAL, Pivot.TOP);
      }
    },
    CENTER {
      @Override
      public Pivot toPivot() {
        return new Pivot(VERTICAL, Pivot.CENTER);
      }
    },
    BOTTOM {
      @Override
      public Pivot toPivot() {
        return new Pivot(VERTICAL, Pivot.BOTTOM);
      }
    };

    public abstract Pivot toPivot();
  }

  public enum HorizontalPosition {
    LEFT {
      @Override
      public Pivot toPivot() {
        return new Pivot(HORIZONTAL, Pivot.LEFT);
      }
    },
    CENTER {
      @Override
      public Pivot toPivot() {
        return new Pivot(HORIZONTAL, Pivot.CENTER);
      }
    },
    RIGHT {
      @Override
      public Pivot toPivot() {
        return new Pivot(HORIZONTAL, Pivot.RIGHT);
      }
    };

    public abstract Pivot toPivot();
  }
}
