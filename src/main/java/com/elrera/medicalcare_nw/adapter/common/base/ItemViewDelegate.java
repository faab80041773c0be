/*
 * One row type in a multi-type list: its layout id, a match test per item and position, and
 * binding.
 */
package com.elrera.medicalcare_nw.adapter.common.base;

public interface ItemViewDelegate<T> {

   /**
    * item布局文件资源ID
    */
   int getItemViewLayoutId();

   /**
     * 是否使用该item布局
     */
   boolean isForViewType(T item, int position);

   /**
    * convert方法绑定数据
     */
   void convert(ViewHolder holder, T t, int position);
}
