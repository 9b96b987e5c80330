// Stand-in for ButterKnife (butterknife.BindView): marks a field bound by id; binding itself is done by the $$ViewBinder classes.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
