/* Stand-in for the Icepick library (frankiesardo/icepick): marks a field that the generated
 * X$$Icepick class saves into and restores from a Bundle. */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
  Class<? extends Bundler> value() default Bundler.class;
}
