// Stand-in for the Instabug SDK's network request, which no registry serves. The code only names it.
package com.instabug.library.networkv2.request;

public class Request {
}
