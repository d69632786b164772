// Stand-in for Material's ShapeAppearanceModel under another name; it is the real model.
package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeModel extends ShapeAppearanceModel {
}
