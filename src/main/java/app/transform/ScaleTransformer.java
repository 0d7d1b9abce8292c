/*
 * Holds scale settings: both pivots centred, with items going down to 0.8 scale and 0.2 alpha by
 * default.
 */
package app.transform;

public class ScaleTransformer implements ItemTransformer {

    public Pivot pivotX = Pivot.HorizontalPosition.CENTER.toPivot();
    public Pivot pivotY = Pivot.VerticalPosition.CENTER.toPivot();
    public float minScale = 0.8f;
    public float minAlpha = 0.2f;

}
