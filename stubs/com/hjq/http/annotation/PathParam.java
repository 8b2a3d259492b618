// Stand-in for the field annotation of the EasyHttp library (com.hjq.http, JitPack only) that keeps a field
// of an Api class out of the request parameters (path segments and constants).
package com.hjq.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam {
}
