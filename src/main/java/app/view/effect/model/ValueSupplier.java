/*
 * Single-method source of an untyped Object value; callers cast the result as needed.
 */
package app.view.effect.model;

/**
 * 数据提供者接口
 */
public interface ValueSupplier {

    Object getValue();

}
