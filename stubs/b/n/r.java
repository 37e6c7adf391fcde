// Stand-in for the outside lifecycle library's annotation (shortened name b.n.r) that marks an
// observer method with the lifecycle event it runs on.
package b.n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface r {
    f.a_2 value();
}
