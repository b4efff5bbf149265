package pl.lordator.android.lib.toolkit.basic;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashSet;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Set;

/**
 * Simple utility class for logging.
 * <p><pre>
 *
 * USAGE:
 *
 *      L.flow("Screen").i("create")
 *      L.flow().e("message") // without keys
 *
 * </pre></p>
 */
public final class L {

  /**
   * Synchronized so that loggers can be registered from any thread. As a HashSet it rejects a
   * logger equal to one already present, and it keeps no order of dispatch.
   */
  public static final Set<CustomLogger> CUSTOM_LOGGERS
      = Collections.synchronizedSet(new HashSet<>());

  /**
   * A message prints only when its level is at least this value. The default 0 lets every level
   * through.
   */
  public static int minimumLogLevel = LogLevel.VERBOSE;

  /**
   * Logs debug message with custom log attributes.
   *
   * @param logMsg       main log message
   * @param throwable    optional exception
   * @param formatArgs   arguments for formatter.
   *
   * @return success
   */
  public static int d(@NonNull String logMsg,
                      @Nullable Throwable throwable,
                      @Nullable Object... formatArgs) {
    // The tag names the real caller, because buildMessage skips every frame of L and Printer.
    return flow().d(logMsg, throwable, formatArgs);
  }

  /**
   * Logs error message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param throwable  optional exception
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int e(@NonNull String logMsg,
                      @Nullable Throwable throwable,
                      @Nullable Object... formatArgs) {
    return flow().e(logMsg, throwable, formatArgs);
  }

  /**
   * Creates a printer for writing logs.
   *
   * @param keys       attributes which will be included in log
   *
   * @return printer instance
   */
  public static Printer flow(@NonNull String... keys) {
    return new Printer(keys);
  }

  /**
   * Return integer in range[0, 5] which represents the current log level.
   *
   * @return current log level
   */
  public static int getMinimumLogLevel() {
    return minimumLogLevel;
  }

  /**
   * Logs info message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param throwable  optional exception
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int i(@NonNull String logMsg,
                      @Nullable Throwable throwable,
                      @Nullable Object... formatArgs) {
    return flow().i(logMsg, throwable, formatArgs);
  }

  /**
   * Registers a custom logger which is called for every printed log.
   *
   * @param logger the logger to register
   * @return if logger is not null and wasn't already registered before, true, otherwise false
   */
  public static boolean registerLogger(@NonNull CustomLogger logger) {
    return CUSTOM_LOGGERS.add(logger);
  }

  /**
   * Changes current log level.
   *
   * @param newValue from range[0, 5] where 0 is like verbose, 5 is no logging
   */
  public static void setMinimumLogLevel(final int newValue) {
    // There is no range check. Any value above 4 silences every level, and any value below 1
    // behaves like VERBOSE.
    minimumLogLevel = newValue;
  }

  /**
   * Removes logger from registered loggers.
   * <p>
   * If {@link #registerLogger(CustomLogger)} returned false, this method has no effect.
   *
   * @param logger the logger to remove
   * @return if logger is not null and has been registered before, true, otherwise false
   */
  public static boolean unregisterLogger(@NonNull CustomLogger logger) {
    return CUSTOM_LOGGERS.remove(logger);
  }

  /**
   * Logs verbose message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param throwable  optional exception
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int v(@NonNull String logMsg,
                      @Nullable Throwable throwable,
                      @Nullable Object... formatArgs) {
    return flow().v(logMsg, throwable, formatArgs);
  }

  /**
   * Logs warning message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param throwable  optional exception
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int w(@NonNull String logMsg,
                      @Nullable Throwable throwable,
                      @Nullable Object... formatArgs) {
    return flow().w(logMsg, throwable, formatArgs);
  }

  /**
   * Logs debug message with log attributes.
   *
   * @param logMsg     main log message
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int d(@NonNull String logMsg,
                      @Nullable Object... formatArgs) {
    return flow().d(logMsg, formatArgs);
  }

  /**
   * Logs error message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int e(@NonNull String logMsg,
                      @Nullable Object... formatArgs) {
    return flow().e(logMsg, formatArgs);
  }

  /**
   * Logs info message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int i(@NonNull String logMsg,
                      @Nullable Object... formatArgs) {
    return flow().i(logMsg, formatArgs);
  }

  /**
   * Logs verbose message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int v(@NonNull String logMsg,
                      @Nullable Object... formatArgs) {
    return flow().v(logMsg, formatArgs);
  }

  /**
   * Logs warning message with custom log attributes.
   *
   * @param logMsg     main log message
   * @param formatArgs arguments for formatter.
   *
   * @return success
   */
  public static int w(@NonNull String logMsg,
                      @Nullable Object... formatArgs) {
    return flow().w(logMsg, formatArgs);
  }

  /**
   * Interface for registering customized logger.
   */
  public interface CustomLogger {

    /**
     * Logs information about application's state.
     *
     *
     * @param logLevel level of log to decide the log appearance tag/colour/print
     * @param logMsg main log message
     */
    void log(final int logLevel, final String logMsg);

    /**
     * Logs information about application's state.
     *
     *
     * @param logLevel level of log to decide the log appearance tag/colour/print
     * @param logMsg main log message
     * @param t optional exception
     */
    void log(final int logLevel, final String logMsg, final Throwable t);

  }

  /**
   * Identifies supported log levels.
   * <p><pre>
   * Values are in range[0, 5] where 0 is like verbose, 5 is no logging.
   * </pre>
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface LogLevel {
    // Custom levels
    int VERBOSE = 0; // For finest-grained level of debugging to use in not released product
    int DEBUG   = 1; // For debugging
    int INFO    = 2; // For story info about application state. Best used before critical state happened.
    int WARNING = 3; // For notifying unexpected state but still being able to handle it.
    int ERROR   = 4; // For notifying that something bad happened and there's not much that can be done
    /**
     * Gating compares these numbers with minimumLogLevel, so they must stay ascending by severity.
     * NONE is above every level any method checks, so it also keeps messages from custom loggers.
     */
    int NONE    = 5; // For no logging.

  }

  /**
   * For managing log messages printed through Android log and custom loggers.
   * <p><pre>
   *
   * USAGE:
   *
   *      L.flow("Screen").i("create")
   *      L.flow().e("message") // without keys
   *
   * </pre></p>
   *
   * @see CustomLogger
   */
  public static class Printer {

    @NonNull
    public String keys;

    /**
     * Initialize Printer.
     *
     * @param keys   attributes that will be used to identify
     *               context log was printed at.
     *
     */
    public Printer(@Nullable final String... keys) {

      // Null keys and empty keys both give an empty tag prefix.
      if (!isEmpty(keys)) {
        this.keys = formatKeys(keys);
      } else {
        this.keys = "";
      }

    }

    /**
     * Logs debug message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int d(@NonNull String logMsg,
                 @Nullable final Object... formatArgs) {
      // The short overloads add one fixed frame, which buildMessage skips with the other frames.
      return d(logMsg, null, formatArgs);
    }

    /**
     * Logs error message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int e(@NonNull String logMsg,
                 @Nullable final Object... formatArgs) {
      return e(logMsg, null, formatArgs);
    }

    /**
     * Logs info message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int i(@NonNull String logMsg,
                 @Nullable final Object... formatArgs) {
      return i(logMsg, null, formatArgs);
    }

    /**
     * Logs verbose message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int v(@NonNull String logMsg,
                 @Nullable final Object... formatArgs) {
      return v(logMsg, null, formatArgs);
    }

    /**
     * Logs warning message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int w(@NonNull String logMsg,
                 @Nullable final Object... formatArgs) {
      return w(logMsg, null, formatArgs);
    }

    /**
     * Logs debug message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int d(@NonNull String logMsg,
                 @Nullable Throwable throwable,
                 @Nullable final Object... formatArgs) {
      int result = 0;
      // The level is checked before anything is built. A filtered message therefore costs no stack
      // walk, reaches no custom logger and returns 0.
      if (minimumLogLevel <= LogLevel.DEBUG) {
        final Message msg = log(LogLevel.DEBUG, logMsg, throwable, formatArgs);
        result = Log.d(msg.getTag(), msg.getLog());
      }
      return result;
    }

    /**
     * Logs error message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int e(@NonNull String logMsg,
                 @Nullable Throwable throwable,
                 @Nullable final Object... formatArgs) {
      int result = 0;
      if (minimumLogLevel <= LogLevel.ERROR) {
        final Message msg = log(LogLevel.ERROR, logMsg, throwable, formatArgs);
        result = Log.e(msg.getTag(), msg.getLog());
      }
      return result;
    }

    /**
     * Logs info message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int i(@NonNull String logMsg,
                 @Nullable Throwable throwable,
                 @Nullable final Object... formatArgs) {
      int result = 0;
      if (minimumLogLevel <= LogLevel.INFO) {
        final Message msg = log(LogLevel.INFO, logMsg, throwable, formatArgs);
        result = Log.i(msg.getTag(), msg.getLog());
      }
      return result;
    }

    /**
     * Logs verbose message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int v(@NonNull String logMsg,
                 @Nullable Throwable throwable,
                 @Nullable final Object... formatArgs) {
      int result = 0;
      if (minimumLogLevel <= LogLevel.VERBOSE) {
        final Message msg = log(LogLevel.VERBOSE, logMsg, throwable, formatArgs);
        result = Log.v(msg.getTag(), msg.getLog());
      }
      return result;
    }

    /**
     * Logs warning message with custom log attributes.
     *
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs arguments for formatter.
     *
     * @return status code
     */
    public int w(@NonNull String logMsg,
                 @Nullable Throwable throwable,
                 @Nullable final Object... formatArgs) {
      int result = 0;
      if (minimumLogLevel <= LogLevel.WARNING) {
        final Message msg = log(LogLevel.WARNING, logMsg, throwable, formatArgs);
        result = Log.w(msg.getTag(), msg.getLog());
      }
      return result;
    }

    /**
     * Logs message with custom log attributes.
     *
     * @param logLevel     log level that will handled by log methods.
     * @param logMsg       main log message
     * @param throwable    optional exception
     * @param formatArgs   arguments for formatter.
     *
     * @return log message
     */
    private Message log(final int logLevel,
                        final String logMsg,
                        final Throwable throwable,
                        final Object[] formatArgs) {
      // The message is formatted before the stack trace is appended, so custom loggers receive text
      // that already contains it, as well as the throwable itself.
      final String msg = addStackTraceToMsg(getFormattedLogMsg(logMsg, formatArgs), throwable);

      final Message message = buildMessage(keys, msg, null, throwable);

      // Set after building and before dispatch, because custom loggers read the level from the
      // message.
      message.setLogLevel(logLevel);
      logCustomLoggers(message);

      return message;
    }

    /**
     * Logs message to loggers registered by {@link L#registerLogger(CustomLogger)}.
     *
     * @param msg     message to log
     */
    private void logCustomLoggers(final Message msg) {
      // Each registered logger gets the message in the set's iteration order, not registration
      // order. This happens before the message reaches the Android Log call.
      final Stream loggers = Stream.of(CUSTOM_LOGGERS);
      while (loggers.iterator().hasNext()) {
        dispatchToLogger(msg, (CustomLogger) loggers.iterator().next());
      }
    }

    /**
     * Attaches details from exception to message.
     *
     * @param msg       a log message
     * @param throwable an exception to extract details from
     *
     * @return message with exception details attached
     */
    private String addStackTraceToMsg(final String msg, final Throwable throwable) {
      // A null throwable leaves the text unchanged.
      return throwable != null
             ? msg + "\n" + Log.getStackTraceString(throwable)
             : msg;
    }

    /**
     * Builds new message with custom log attributes.
     *
     * @param prefix     the prefix of tag.
     * @param msg        main log message
     * @param formatArgs arguments for formatter.
     * @param throwable  optional exception
     *
     * @return message with attributes
     */
    public static Message buildMessage(final String prefix,
                                       final String msg,
                                       final Object[] formatArgs,
                                       final Throwable throwable) {
      // Captured here; the caller is the first frame below this one outside L and Printer.
      final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
      final StackTraceElement caller = trace[getCallerIndex(trace)];
      final Message message = new Message();
      final String className = getSimpleClassName(caller.getClassName(), true);
      final String formattedLogMsg = getFormattedLogMsg(msg, formatArgs);

      message.setTag(new StringBuilder().append(prefix)
          .append(String.format(Locale.getDefault(), "(%s:%d).%s() ",
              className, caller.getLineNumber(), getSimpleMethodName(caller.getMethodName())))
          .toString());
      // Formatting with "%s" leaves the already formatted text as it is, and a null text becomes
      // the string "null".
      message.setLog(String.format(Locale.getDefault(), "%s", formattedLogMsg));
      message.setThrowable(throwable);

      return message;
    }

    /**
     * Finds the first frame after the frames of L and Printer.
     *
     * @param trace {@link Thread#getStackTrace()}
     *
     * @return index of the caller's frame
     */
    private static int getCallerIndex(final StackTraceElement[] trace) {
      final String printer = Printer.class.getName();
      final String outer = L.class.getName();
      int index = 0;
      while (index < trace.length - 1 && !printer.equals(trace[index].getClassName())) {
        index++;
      }
      while (index < trace.length - 1 && (printer.equals(trace[index].getClassName())
          || outer.equals(trace[index].getClassName()))) {
        index++;
      }
      return index;
    }

    /**
     * Logs message with exception to {@link CustomLogger}.
     *
     * @param logger logger to print to
     * @param msg     message to print
     */
    public static void logWithThrowable(final CustomLogger logger,
                                        final Message msg,
                                        final Throwable throwable) {
      logger.log(msg.getLogLevel(), msg.getLog(), throwable);
    }

    /**
     * Logs message to {@link CustomLogger}.
     *
     * @param logger logger to print to
     * @param msg     message to print
     */
    public static void logWithoutThrowable(final CustomLogger logger, final Message msg) {
      logger.log(msg.getLogLevel(), msg.getLog());
    }

    /**
     * Dispatches log message to custom logger.
     *
     * @param msg     message to log
     * @param logger  the logger to dispatch to
     */
    public static void dispatchToLogger(final Message msg, final CustomLogger logger) {
      // A present throwable selects the three-argument log overload; otherwise the two-argument
      // one is used.
      final Object exception = Optional.ofNullable(msg.getThrowable()).orElse(null);
      if (exception != null) {
        logWithThrowable(logger, msg, (Throwable) exception);
      } else {
        logWithoutThrowable(logger, msg);
      }
    }

    /**
     * Formats key into more readable form.
     *
     * @param keys list of keys
     *
     * @return formated representation
     */
    @NonNull
    private String formatKeys(@NonNull final String[] keys) {
      // Example: {"Screen", "Init"} gives " [Screen > Init]", with a leading space. An empty array
      // gives "".
      return keys.length == 0
             ? ""
             : String.format(Locale.getDefault(), " [%s]",
              Stream.of(keys)
                  .collect(Collectors.joining(" > ")));
    }

    /**
     * Formats message.
     *
     * @param msg     message to format
     * @param formatArgs         arguments for formatting.
     *                           <p>
     *                           Might be null.
     *
     * @return formatted message
     */
    public static String getFormattedLogMsg(final String msg,
                                            final Object[] formatArgs) {

      String logMsg = msg;
      // With no arguments, or with a null or empty message, formatting is skipped and a '%' in the
      // text is printed literally.
      if (!isEmpty(formatArgs) && !TextUtils.isEmpty(msg)) {
        // Only a mismatched conversion falls back to the raw message. Other format errors, such as
        // a missing argument, still propagate to the caller.
        try {
          // Decimal separators and similar details follow the device locale.
          logMsg = String.format(Locale.getDefault(), msg, formatArgs);
        } catch (@NonNull final IllegalFormatConversionException e) {
          // Ignore.
        }
      }
      return logMsg;
    }

    /**
     * Simplifies class name. Consists of 2 steps:
     * - chops the prefix which contains package path
     * - if needed adds .java suffix.
     *
     * @param rawClassName full class name
     * @param addSufix   if needed, that flag will add ".java" at the end of class name
     * @return simple class name
     */
    public static String getSimpleClassName(final String rawClassName, final boolean addSufix) {
      // With no '.' in the name, lastIndexOf gives -1 and the whole name is kept.
      int lastIndex = rawClassName.lastIndexOf('.');
      StringBuilder builder = new StringBuilder(rawClassName.substring(lastIndex + 1));
      if (addSufix) {
        builder.append(".java");
      }
      return builder.toString();
    }

    /**
     * Simplifies method name.
     *
     * @param rawMethodName rawMethodName
     *
     * @return simple method name
     */
    public static String getSimpleMethodName(final String rawMethodName) {
      // The cut position is taken from the raw name. Examples: "doWork_impl" gives "doWork", and
      // "lambda$onCreate$0" gives "lambda->onCreate->0". A leading '_' is not cut, because the
      // index must be above 0.
      int index = rawMethodName.indexOf('_');
      //Replaces "$" with "->"
      final String methodName = rawMethodName.replaceAll("\\$", "->");
      return (index > 0)
             ? methodName.substring(0, index)
             : methodName;
    }

    /**
     * Convenience method.
     *
     * @param array array to inspect
     *
     * @return true if array is null or empty
     */
    public static boolean isEmpty(@Nullable final Object[] array) {
      // Null counts as empty, so callers need no separate null check.
      return array == null || array.length == 0;
    }

  }

  /**
   * Representation of message with tag and log text.
   */
  public static class Message {

    /**
     * Log message for log printing.
     */
    public String log;

    /**
     * Log level for log printing.
     */
    public int logLevel = 0;

    /**
     * Log tag for log printing.
     */
    public String tag;

    /**
     * Exception details.
     */
    public Throwable throwable;

    /** @return log message */
    public String getLog() {
      return log;
    }

    /** @return level of log message set as {@link LogLevel} */
    public int getLogLevel() {
      return logLevel;
    }

    /** @return message tag */
    public String getTag() {
      return tag;
    }

    /** @return exception details, may be null */
    public Throwable getThrowable() {
      return throwable;
    }

    /** @param log the log message to set*/
    public void setLog(final String log) {
      this.log = log;
    }

    /** @param logLevel the level of log message to set*/
    public void setLogLevel(final int logLevel) {
      this.logLevel = logLevel;
    }

    /** @param tag the log tag to set*/
    public void setTag(final String tag) {
      this.tag = tag;
    }

    /** @param throwable for the message, should be present if message is related to exception*/
    public void setThrowable(final Throwable throwable) {
      this.throwable = throwable;
    }

  }

}
