package com.mivonex.utils.payment;

import com.mivonex.data.remote.API;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One charge of a card nonce on the charge server. execute() runs synchronously, so it must be
 * called off the main thread (the card-nonce handler is).
 */
public class ChargeCall {

    private final Call<ChargeResult> call;
    private final Converter<ResponseBody, API.ChargeErrorResponse> errorConverter;

    private ChargeCall(Call<ChargeResult> call, Converter<ResponseBody, API.ChargeErrorResponse> errorConverter) {
        this.call = call;
        this.errorConverter = errorConverter;
    }

    /**
     * A 2xx reply is a success carrying the server's PaymentResult, unless its body reports a
     * failure (success false with a message or without a result);
     * any other reply is an error with the message of its error body; no reply is a network error.
     */
    public ChargeResult execute() {
        Response<ChargeResult> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            return ChargeResult.networkError();
        } catch (RuntimeException e) {
            // A reply whose body cannot be read as a ChargeResult is no approval.
            return ChargeResult.error(null);
        }
        if (response.isSuccessful()) {
            ChargeResult body = response.body();
            if (body != null && !body.isSuccess() && (body.getErrorMessage() != null || body.getResult() == null)) {
                return ChargeResult.error(body.getErrorMessage());
            }
            return ChargeResult.success(body != null ? body.getResult() : null);
        }
        return ChargeResult.error(errorMessage(response.errorBody()));
    }

    private String errorMessage(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            API.ChargeErrorResponse error = errorConverter.convert(errorBody);
            return error != null ? error.errorMessage : null;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            errorBody.close();
        }
    }

    /** Makes ChargeCalls on the charge server's Retrofit. */
    public static class Factory {

        private final API api;
        private final Converter<ResponseBody, API.ChargeErrorResponse> errorConverter;

        public Factory(Retrofit retrofit) {
            api = retrofit.create(API.class);
            errorConverter = retrofit.responseBodyConverter(API.ChargeErrorResponse.class, new Annotation[0]);
        }

        /** The request reads the amount and the patient from Store when it is made. */
        public ChargeCall create(String nonce) {
            return new ChargeCall(api.charge(new API.ChargeRequest(nonce)), errorConverter);
        }
    }
}
