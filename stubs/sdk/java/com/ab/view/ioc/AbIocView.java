// Stand-in for andbase (com.ab), which no registry serves: marks an Activity field that
// AbActivity fills with findViewById(id) after setting the content view, and optionally binds a
// click on that view to the public method named by click, taking a View.
package com.ab.view.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AbIocView {
    int id();

    String click() default "";
}
