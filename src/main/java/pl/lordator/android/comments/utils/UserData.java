/*
 * User name and email; the email is the part hashed into the Vuukle signature.
 */
package pl.lordator.android.comments.utils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserData {

    public String username;
    public String email;
}
