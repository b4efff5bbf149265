/*
 * Declares no members, so all of its behaviour comes from ArticleAdLoadableBase.
 */
package app.config;

public class SecureDefaults extends ArticleAdLoadableBase {

}
