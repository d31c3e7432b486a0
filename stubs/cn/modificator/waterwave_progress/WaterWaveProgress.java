// Stand-in for the WaterWaveProgress library view: a plain View for layouts.
package cn.modificator.waterwave_progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaterWaveProgress extends View {
    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
