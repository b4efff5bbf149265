/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

public class TextSizeDialog {}
