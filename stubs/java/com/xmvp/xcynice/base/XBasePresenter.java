package com.xmvp.xcynice.base;

import com.xmvp.xcynice.http.RetrofitService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 代替 XMVP 库的 XBasePresenter：请求在 io 线程执行、主线程回调，
 * 界面销毁时 detachView 取消全部请求。
 */
public class XBasePresenter<V extends XBaseView> {

    protected V baseView;

    protected RetrofitService retrofitService;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public XBasePresenter(V baseView) {
        this.baseView = baseView;
        this.retrofitService = new RetrofitService();
    }

    /**
     * 原始类型：observer 的泛型可以和 observable 不同
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, XBaseObserver observer) {
        compositeDisposable.add((XBaseObserver) observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void detachView() {
        baseView = null;
        compositeDisposable.dispose();
    }
}
