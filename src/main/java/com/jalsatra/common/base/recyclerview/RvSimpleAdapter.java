/*
 * Raw-typed RvBaseAdapter subclass that adds no behaviour and accepts any cell type.
 */
package com.jalsatra.common.base.recyclerview;

public class RvSimpleAdapter extends RvBaseAdapter {
}
