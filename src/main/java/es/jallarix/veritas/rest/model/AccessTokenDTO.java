/*
 * Carries one access token string through a plain getter and setter pair.
 */
package es.jallarix.veritas.rest.model;

public class AccessTokenDTO {
	String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	
	

}
