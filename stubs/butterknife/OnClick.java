// Stand-in for ButterKnife (butterknife.OnClick): marks a click method; the listener is set by the $$ViewBinder classes.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {android.view.View.NO_ID};
}
