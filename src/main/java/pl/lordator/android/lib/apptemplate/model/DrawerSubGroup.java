/*
 * Holds drawer sub-group ids: MORE_APPS, plus the OtherId set, whose IntDef lets lint check int
 * arguments at source level only.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DrawerSubGroup {
   /**
    * Set by a static method call rather than a literal, so MORE_APPS is not a compile-time
    * constant and cannot be used as a switch case label.
    */
   int MORE_APPS = begin$MORE_APPS();

   static int begin$MORE_APPS() {
      return -219494553;
   }

   @IntDef({OtherId.CUSTOM, OtherId.RATE, OtherId.SUGGESTIONS, OtherId.ABOUT, OtherId.PRIVACY, OtherId.LOGIN, OtherId.LOGOUT, OtherId.LOGIN_USER, OtherId.PUSH_SETTINGS})
   @Retention(RetentionPolicy.SOURCE)
   @interface OtherId {
      int CUSTOM = 61;
      int RATE = 11;
      int SUGGESTIONS = 22;
      int ABOUT = 44;
      int PRIVACY = 57;
      int LOGIN = 58;
      int LOGOUT = 59;
      int LOGIN_USER = 60;
      int PUSH_SETTINGS = 54;
   }
}
