// Stand-in for the speedometer's image indicator (speedviewlib is not served): it draws its
// drawable as a needle from the dial's centre, turned by the given angle.
package indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class SpeedIndicator {

    private final Drawable drawable;

    public SpeedIndicator(Context context, Drawable drawable) {
        this.drawable = drawable;
    }

    public void draw(Canvas canvas, float centerX, float centerY, float degrees) {
        int halfWidth = drawable.getIntrinsicWidth() / 2;
        canvas.save();
        canvas.rotate(degrees, centerX, centerY);
        drawable.setBounds((int) centerX - halfWidth, (int) centerY - drawable.getIntrinsicHeight(), (int) centerX + halfWidth, (int) centerY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
