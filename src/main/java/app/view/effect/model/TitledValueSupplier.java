/*
 * Leaves getValue abstract; a subclass adds a title by overriding getTitle, which otherwise yields
 * null.
 */
package app.view.effect.model;

/**
 * 带标题的取值抽象类，默认无标题
 */
public abstract class TitledValueSupplier implements ValueSupplier {

    public String getTitle() {
        return null;
    }

}
