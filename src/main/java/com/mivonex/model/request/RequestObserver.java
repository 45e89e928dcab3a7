/*
 * Adapts an RxJava stream to LiveData by posting each emitted item to the given MutableLiveData.
 * Errors are also turned into a posted value rather than thrown. postValue allows emissions to
 * arrive on background threads.
 */
package com.mivonex.model.request;

import androidx.lifecycle.MutableLiveData;

import com.mivonex.model.response.Response;
import com.mivonex.utils.Constants;
import com.mivonex.utils.Utility;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.text.ParseException;

public class RequestObserver<T> implements Observer<T> {
    private MutableLiveData<T> result = null;
    private Response response = null;

    public RequestObserver(MutableLiveData<T> result) {
        this.result = result;
    }

    public RequestObserver(MutableLiveData<T> result, Response response) {
        this.result = result;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        result.postValue(t);
    }

    @Override
    public void onError(Throwable e) {
        // An unknown host counts as no network. The global flag is cleared and the shared Response
        // is posted with status 501. This branch and the parse branch rely on the Response passed
        // to the two-argument constructor.
        if (e instanceof UnknownHostException) {
            Utility.isNetworkAvailable = false;
            response.status = 501;
            result.postValue((T) response);
        } else {
            if (e instanceof JsonSyntaxException || e instanceof ParseException) {
                response.status = Constants.RESPONSE_PARSE_EXCEPTION;
                response.message = "Unable to parse data";
                result.postValue((T) response);
            } else {
                // Any other error posts null, so observers must handle a null value.
                result.postValue(null);
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
