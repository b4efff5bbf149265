/*
 * Lifecycle event that carries only a name, usually one of the Name constants that OnetAnalytics
 * sends when the process starts or stops. Trackers receive it through trackApplicationLifecycle.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lifecycle event DTO describing event provided independently from app lifecycle.
 */
public class LifecycleEvent {

    public String name;

    public LifecycleEvent(String name) { this.name = name; }

    public static LifecycleEventBuilder builder() {
        return new LifecycleEventBuilder();
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "LifecycleEvent(name=" + this.getName() + ")";
    }

    /**
     * Constant holder only; with SOURCE retention the annotation itself does not exist at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {

        String APPLICATION_LAUNCHED = "APPLICATION_LAUNCHED";
        String APPLICATION_GOT_FOCUS = "APPLICATION_GOT_FOCUS";
        String APPLICATION_LOST_FOCUS = "APPLICATION_LOST_FOCUS";

    }

    public static class LifecycleEventBuilder {
        public String name;

        public LifecycleEventBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Does not check the name, so a builder whose name was never set yields an event with a
         * null name.
         */
        public LifecycleEvent build() {
            return new LifecycleEvent(this.name);
        }

        @Override
        public String toString() {
            return "LifecycleEvent.LifecycleEventBuilder(name=" + this.name + ")";
        }
    }

}
