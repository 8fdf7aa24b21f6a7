// Stand-in for ARouter (com.alibaba:arouter-api): not the library; only named as a type (e/a/a/a/b/d_2.java).
package com.alibaba.android.arouter.facade.template;

public interface IProvider {
}
