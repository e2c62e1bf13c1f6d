// Stand-in for the Instabug SDK's network response, which no registry serves. The code only names it.
package com.instabug.library.network;

public class RequestResponse {
}
